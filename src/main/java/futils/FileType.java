package futils;

/**
 * 
 * This enums is used to identify if a file is BINARY or TEXT
 *
 */
public enum FileType {
	/** Text file type */
	TEXT, 
	/** Binary file type */
	BINARY // Binary file
}
