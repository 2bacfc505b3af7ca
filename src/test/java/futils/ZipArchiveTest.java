/*
 * Exercises ZipArchive against myTestArchive.zip, rebuilt before every test from six small text
 * files, and against a prebuilt archive in test-datas. setUp writes three files in the working
 * directory and three in moreDir, then archives all six; tearDown deletes them, both directories
 * and the rebuilt archive. Some tests replace the archive contents, since add and addDirContents
 * clear the earlier list first.
 */
package futils;

import exceptions.ArchiveException;
import exceptions.EmptyArchiveException;
import exceptions.WrongArchiveException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

import junit.framework.TestCase;

/**
 * 
 * Tests units for the ZipArchive class
 *
 */
public class ZipArchiveTest extends TestCase {

	String baseName = "test-datas";
	File baseDir = new File(baseName);
	/**
	 * JUnit 3 builds a new instance for each test method, so this list starts empty in every
	 * setUp.
	 */
	ArrayList<File> myFileList = new ArrayList<File>();
	String myArchName = baseName +File.separator +"myTestArchive.zip";
	File myZipFile = new File(myArchName);
	ZipArchive myZipArchive = null;
	String[] fileNames = new String[] {"uno.txt" ,"dos.txt", "tres.txt"  };
	File destDir = new File("destDir");
	File newDir = new File("moreDir");
	String name = "FOCUS_20090529_Craie_Normande__Earth_CESR___3265mm_000";
	ZipArchive ourArchive = new ZipArchive(new File(baseDir, name +".zip"));
	
	public ZipArchiveTest(String testMethod) {
		super(testMethod);
	}

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		this.destDir.mkdir();
		this.myZipArchive = new ZipArchive(myArchName);
		this.myZipFile = new File(myArchName);
		for (String file : fileNames) {
			myFileList.add(StringableFile.writeFileAsString(file, file +"\n"));
		}
		newDir.mkdir();
		for (String file : fileNames) {
			myFileList.add(StringableFile.writeFileAsString(
					"moreDir" +File.separator +file, file +"\n"));
		}
		// Entries are keyed by each file's getPath, so uno.txt and moreDir/uno.txt stay distinct
		// and the archive gets six entries.
		this.myZipArchive.add(myFileList);
		this.myZipArchive.write();
	}

	@Override
	protected void tearDown() {
		// delete the file if it exists
		System.out.println(this.getName() +": "+ myZipFile.exists());
		// testExtractTo reassigns destDir, in which case that directory is the one removed here.
		FileCopy.RecurseDelete(this.destDir);
		FileCopy.RecurseDelete(this.newDir);
		for ( String fileName : this.fileNames ) {
			new File(fileName).delete();
		}
		this.myZipFile.delete();
	}

	/**
	 * Test the ZipArchive constructor
	 */
	public void testZipArchive() {
		ZipArchive thisZA = new ZipArchive("snth");
		assertNotNull(thisZA);
	}	
	
	/**
	 * test that we can add a list of files
	 */
	public void testAdd() {
		assertEquals(myFileList.size(), this.myZipArchive.getLength());
	}
	
	/**
	 * test that raises an EmptyArchiveException when calling write without files to archive
	 */
	public void testRaiseEmptyArchive() {
		ZipArchive emptyArchive = new ZipArchive("emptyArch.zip");
		try {
			// write checks getLength before opening the output file, so the empty archive throws
			// without creating emptyArch.zip.
			emptyArchive.write();
		} catch (EmptyArchiveException e) {
			assertTrue(true);
		} catch (ArchiveException e) {
			assertFalse("shouldnt raise "+e.getMessage(), true);
		}
	}

	
	/**
	 * tests that our archive create the archive file
	 */
	public void testWriteOk() {
		try {
			myZipArchive.write();
		} catch (Exception e) {
			assertFalse(e.getMessage(), true);
		}
		assertTrue(this.myZipFile.exists());
		assertEquals(myZipArchive.getFileName(), myZipFile.getName());
	}
	
	/**
	 * tests that our archive create the archive file
	 */
	public void testWriteFromFile() {
		String fileName = "thearchfile.zip";
		File archFile = new File(this.baseDir, fileName);
		ZipArchive theArch = new ZipArchive(archFile);
		theArch.add(myFileList);
		File theFile = null;
		try {
			// write returns the File given to the constructor, which is why its name matches
			// fileName.
			theFile = theArch.write();
		} catch (Exception e) {
			assertFalse(e.getMessage(), true);
		}
		try {
			System.out.println(theFile.getCanonicalPath());
		} catch (IOException e) {
			e.printStackTrace();
		}
		assertEquals(fileName, theFile.getName());
		assertTrue(theFile.exists());
		archFile.delete();
	}
	
	/**
	 * test that we can archive a dir
	 */
	public void testArchDir() {
		ArrayList<File> filesInDir = new ArrayList<File>();
		File myDir = new File("myDir");
		myDir.mkdir();
		ZipArchive dirArch = new ZipArchive("dirArch.zip");
		for (String file : fileNames) {
			filesInDir.add(new File(myDir, file +".txt"));
			// These paths are also in filesInDir, so the archive entries are keyed like
			// myDir/uno.txt.txt.
			myFileList.add(StringableFile.
					writeFileAsString(new File(myDir, file +".txt"), file +"\n"));
		}
		dirArch.add(filesInDir);
		try {
			dirArch.write();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		assertTrue(myDir.listFiles().length > 0); 
		FileCopy.RecurseDelete(myDir);
		(new File("dirArch.zip")).delete();
	}
	

	/**
	 * This method tests the getEntries() method
	 */
	public void testGetEntries() {
		ArrayList<String> myList = null;
		try {
			myList = ourArchive.getEntries();
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
		for (Object file : myList) {
			System.out.println("file: "+ file.toString());
		}
		assertEquals(6, myList.size());
	}

	public void testGetFileEntry() throws WrongArchiveException {
		// getFileEntry writes the entry relative to the working directory, so the XML lands there
		// and is deleted after the checks.
		File myFile = ourArchive.
		getFileEntry(name +".xml");
		assertTrue(myFile.exists());
		assertTrue(myFile.isFile());
		myFile.delete();
	}

	/**
	 * an entry in a missing subfolder is extracted, a missing entry is an error
	 */
	public void testGetFileEntryErrors() throws WrongArchiveException {
		// Removing moreDir first shows that getFileEntry recreates the entry's parent directory
		// before writing.
		FileCopy.RecurseDelete(this.newDir);
		assertTrue(myZipArchive.getFileEntry("moreDir/uno.txt").exists());
		try {
			// getEntry returns null for an absent name and the copy arguments are built left to
			// right, so the failure comes before FileOutputStream could create missing.txt;
			// getFileEntry rethrows it as WrongArchiveException.
			myZipArchive.getFileEntry("missing.txt");
			fail("missing.txt extracted");
		} catch (WrongArchiveException e) {
			assertFalse(new File("missing.txt").exists());
		}
	}

	/**
	 * listing and extracting an entry leave no handle open on the archive
	 */
	public void testArchiveClosed() throws Exception {
		ourArchive.getEntries();
		ourArchive.getFileEntry(name +".xml").delete();
		// On Linux each /proc/self/fd entry links to an open file and getCanonicalPath resolves
		// it, so a match would mean a ZipFile left open.
		for (File fd : new File("/proc/self/fd").listFiles()) {
			assertFalse(fd.getCanonicalPath().endsWith(name +".zip"));
		}
	}

	public void testGetExtractedEntries() {
		ArrayList<File> myList = null;
		try {
			// Extracts all six entries into the working directory, overwriting the files setUp
			// made there and in moreDir with the same bytes.
			myList = myZipArchive.getExtractedEntries();
		} catch (WrongArchiveException e) {
			e.printStackTrace();
		}
		for (File file : myList) {
			assertTrue(file.isFile() && file.exists());
		}
	}

	public void testGetExtractedEntriesTo() {
		ArrayList<File> myList = null;
		try {
			myList = myZipArchive.getExtractedEntries(this.destDir);
		} catch (WrongArchiveException e) {
			e.printStackTrace();
		} catch (ZipException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		for (File file : myList) {
			assertTrue(file.isFile() && file.exists());
		}

	}

	/**
	 * the files returned are the ones extracted in the destination directory
	 */
	public void testGetExtractedEntriesInDest() throws Exception {
		for (File file : ourArchive.getExtractedEntries(this.destDir)) {
			assertTrue(file.getPath(), file.exists());
		}
	}

	/**
	 * test method for extractTo()
	 */
	public void testExtractTo() {
		// Reassigning the field points tearDown at test-datas/testZipDir for cleanup.
		this.destDir = new File(this.baseDir, "testZipDir");
		this.destDir.mkdir();
		try {
			myZipArchive.extractTo(destDir);
		} 
		catch (Exception e) {
			e.printStackTrace();
			fail("unexpected exception: " +e.getMessage());
		}
		assertTrue(destDir.listFiles().length > 0);
	}

	/**
	 * test method for addDirContents() ; this method is essential to the means
	 * of archiving datas
	 * @throws EmptyArchiveException
	 * @throws WrongArchiveException
	 * @throws ZipException
	 * @throws IOException
	 */
	public void testAddDirContents() throws EmptyArchiveException, WrongArchiveException, ZipException, IOException {
		// addDirContents drops the six setUp files and keys each file under productDirToLoad by
		// its path relative to that directory.
		myZipArchive.addDirContents(new File(this.baseDir, "productDirToLoad"));
		File aoeu = myZipArchive.write();
		assertTrue(aoeu.exists());
	}
	
	public void testBinaryNotCorrupted() throws WrongArchiveException, EmptyArchiveException, ZipException, IOException {
		/** the fishImage */
		String fishImageName = baseDir + File.separator + "FishImage.png";
		File fishImage = new File(fishImageName);
		
		File destDir = new File("destDir");
		destDir.mkdir();
		
		// add clears the previous entries, so the archive holds only the image, keyed by its path
		// test-datas/FishImage.png.
		myZipArchive.add(new File[]{fishImage});
		myZipArchive.write();
		// extract it in a directory 
		myZipArchive.extractTo(destDir);
		// extractTo rebuilds the entry path under destDir, so the image reappears at
		// destDir/test-datas/FishImage.png; equal lengths show the bytes survived.
		File extractedFish = new File(destDir, fishImageName);
		System.out.println(extractedFish.getCanonicalPath());
		
		assertTrue(extractedFish.exists());
		assertTrue(fishImage.exists());
		assertEquals(extractedFish.length(), fishImage.length());
	}

	/**
	 * an entry that would land outside the destination directory is refused
	 */
	public void testExtractOutsideRefused() throws IOException {
		// Overwrites myTestArchive.zip with a single empty entry named ../x.
		ZipOutputStream zout = new ZipOutputStream(new FileOutputStream(myZipFile));
		zout.putNextEntry(new ZipEntry("../x"));
		zout.closeEntry();
		zout.close();
		try {
			// destDir/../x resolves to the working directory, outside destDir, so checkInside
			// throws before any directory or file is created.
			myZipArchive.extractTo(destDir);
			fail("../x extracted");
		} catch (IOException e) {
			assertFalse(new File("x").exists());
		}
	}
}
