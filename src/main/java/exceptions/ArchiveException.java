package exceptions;

/**
 * Common type of the errors met while writing or reading an archive
 */
public class ArchiveException extends Exception {

	private static final long serialVersionUID = 1L;

	public ArchiveException() {
		super();
	}

	public ArchiveException(String message) {
		super(message);
	}
}
