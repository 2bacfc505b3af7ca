package futils;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

/**
 * Writes a string to a file, and reads a file as a string
 */
public class StringableFile {

	/**
	 * Writes the whole content into the file, replacing what was there
	 * @param fileName
	 * @param content
	 * @return the file written
	 */
	public static File writeFileAsString(String fileName, String content) {
		return writeFileAsString(new File(fileName), content);
	}

	/**
	 * Writes the whole content into the file, replacing what was there
	 * @param file
	 * @param content
	 * @return the file written
	 */
	public static File writeFileAsString(File file, String content) {
		try {
			Files.write(file.toPath(), content.getBytes());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return file;
	}

	/**
	 * @param file
	 * @return the whole content of the file
	 * @throws IOException
	 */
	public static String readFileAsString(File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()));
	}
}
