package exceptions;

/**
 * Raised when an archive can't be written or read
 */
public class WrongArchiveException extends ArchiveException {

	private static final long serialVersionUID = 1L;

	public WrongArchiveException(String message) {
		super(message);
	}
}
