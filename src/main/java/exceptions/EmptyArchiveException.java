package exceptions;

/**
 * Raised when there is nothing to archive
 */
public class EmptyArchiveException extends ArchiveException {

	private static final long serialVersionUID = 1L;

	public EmptyArchiveException() {
		super("Nothing to archive");
	}
}
