/*
 * Checks the two stream-copy helpers of FileCopy by copying an image from test-datas to a sibling
 * file and comparing byte lengths. setUp rebuilds both File handles before each test, and each
 * copy overwrites the destination, which stays on disk afterwards.
 */
package futils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import junit.framework.TestCase;

/**
 * 
 * Tests units for FileCopy.
 *
 */
public class FileCopyTest extends TestCase {
	
	String baseDir = "test-datas";
	File inputFile, outputFile;

	public FileCopyTest(String testMethod) {
		super(testMethod);
	}
	
	/** (non-Javadoc)
	 * @see junit.framework.TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		inputFile = new File(baseDir, "FishImage.png");
		outputFile = new File(baseDir, "FishImageDest.png");
	}

	/**
	 * @see junit.framework.TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	/**
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public void testCopyInputStream() throws FileNotFoundException, IOException {
		// CopyInputStream closes both streams in its finally block, so the test passes fresh
		// streams without closing them, and the length check reads a fully written file.
		FileCopy.CopyInputStream(new FileInputStream(inputFile), new FileOutputStream(outputFile));
		assertEquals(inputFile.length(), outputFile.length());
	}

	/**
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public void testCopyInputFile() throws FileNotFoundException, IOException {
		FileCopy.CopyInputFile(inputFile, outputFile);
		assertEquals(inputFile.length(), outputFile.length());
	}

}
