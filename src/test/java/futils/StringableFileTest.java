package futils;

import java.io.File;
import java.io.IOException;

import junit.framework.TestCase;

/**
 * 
 * This class aims to test the StringableFile methods
 * 
 */
public class StringableFileTest extends TestCase {
	
	StringableFile myStringableFile = null;
	File myBinary = null;

	public StringableFileTest(String testMethod) {
		super(testMethod);
	}
	
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		myStringableFile = new StringableFile();
		myBinary = new File("logoCnes.gif");
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	/**
	 * tests that when we write a string to a file it is not cropped
	 * @throws IOException
	 */
	public void testWriteFileAsText() throws IOException {
		String fileName = "resultFile";
		String fileContent = "content of the file";
		StringableFile.writeFileAsString(fileName, fileContent);
		assertEquals(fileContent, StringableFile.readFileAsString(new File(fileName)));
	}
}
