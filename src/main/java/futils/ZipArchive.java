package futils;

import exceptions.EmptyArchiveException;
import exceptions.WrongArchiveException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class ZipArchive {

	final static int BUFFER = 2048;
	private File archFile;
	private TreeMap<String, File> fileMap = new TreeMap<String, File>();

	public ZipArchive(final File file) {
		this.archFile = file;
	}

	public ZipArchive(final String archName) {
		this(new File(archName));
	}

	/**
	 * Adds a list
	 * @param fileList
	 * @return
	 */
	public boolean add(final File[] fileList) {
		fileMap.clear();
		for (File file : fileList) {
			fileMap.put(file.getPath(), file);
		}
		return true;
	}

	/**
	 * add a list of files to the TreeMap used to write the archive
	 * @param fileList
	 * @return
	 */
	public boolean add(final ArrayList<File> fileList) {
		this.add(fileList.toArray(new File[fileList.size()]));
		return true;
	}

	/**
	 * Adds the contents of a directory using the recursive method 
	 * @param directory The directory to archive
	 * @return true if all went fine
	 * @throws IOException if the directory can't be listed
	 */
	public boolean addDirContents(File directory) throws IOException {
		fileMap.clear();
		// We just want the files under the dir
		for (File file : FileCopy.RecurseTree(directory)) {
			// we remove the general directory absolute path to avoid giving the getAbsolutePath name while extracting
			String key = file.getAbsolutePath().replace(directory.getAbsolutePath() +File.separator, "");
			// the separator char is always "/"
			key= key.replace(File.separatorChar, '/');
			fileMap.put(key, file);
		}
		return true;
	}

	public File write() throws EmptyArchiveException, WrongArchiveException {
		byte[] data = new byte[BUFFER];
		if (this.getLength() == 0) {
			throw new EmptyArchiveException();
		}
		try (FileOutputStream dest = new FileOutputStream(archFile)) {
			BufferedOutputStream buff = new BufferedOutputStream(dest);
			ZipOutputStream zout = new ZipOutputStream(buff);
			for (Map.Entry<String, File> e : fileMap.entrySet()) {
				String name = e.getKey();
				File currFile = e.getValue();
				ZipEntry currEntry = new ZipEntry(name);
				zout.putNextEntry(currEntry);
				if (currFile.isFile()) {
					try (FileInputStream fi = new FileInputStream(currFile)) {
						BufferedInputStream buffi = new BufferedInputStream(fi, BUFFER);
						int count;
						while ((count = buffi.read(data, 0, BUFFER)) != -1) {
							zout.write(data, 0, count);
						}
						buffi.close();
					}
				}
				zout.closeEntry();
			}
			zout.close();
		} catch (Exception e) {
			e.printStackTrace();
			throw new WrongArchiveException(e.getMessage());
		}
		return this.archFile;
	}

	/**
	 * @return the number of files to archive
	 */
	public int getLength() {
		return fileMap.size();
	}

	/**
	 * 
	 * @return the archive file name
	 */
	public String getFileName() {
		return this.archFile.getName();
	}

	/**
	 * Get the archive entries name
	 * 
	 * @return the List of the entries Name
	 */
	public ArrayList<String> getEntries() throws WrongArchiveException {
		ArrayList<String> entriesList = new ArrayList<String>();
		ZipFile zf;
		try {
			zf = new ZipFile(this.archFile);
		} catch (Exception e) {
			throw new WrongArchiveException(e.getMessage());
		}
		for (Enumeration entries = zf.entries(); entries.hasMoreElements();) {
			ZipEntry ze = ((ZipEntry) entries.nextElement());
			entriesList.add(ze.getName());
		}
		try {
			zf.close();
		} catch (IOException e) {
			throw new WrongArchiveException(e.getMessage());
		}
		return entriesList;
	}

	/**
	 * Get a File from the archive with the name given
	 * @param zipEntryName the file name from the archive
	 * @return the File present in the archive
	 * @throws WrongArchiveException if the entry can't be extracted
	 */
	public File getFileEntry(final String zipEntryName) throws WrongArchiveException {
		try (ZipFile myZF = new ZipFile(this.archFile)) {
			ZipEntry myZE = myZF.getEntry(zipEntryName);
			System.out.println(zipEntryName);
			checkInside(new File("."), new File(zipEntryName), zipEntryName);
			// this creates the needed subdirectories
			new File(zipEntryName).getAbsoluteFile().getParentFile().mkdirs();
			FileCopy.CopyInputStream(myZF.getInputStream(myZE), 
					new BufferedOutputStream(new FileOutputStream(zipEntryName)));
		} catch (Exception e) {
			throw new WrongArchiveException(e.getMessage());
		}
		return new File(zipEntryName); 
	}

	/**
	 * Extracts the whole archive in the current directory
	 * @return a list of the extracted files
	 */
	public ArrayList<File> getExtractedEntries() throws WrongArchiveException {
		// get the files extracted
		ArrayList<File> resultList = new ArrayList<File>();
		for (String filename : this.getEntries()) {
			File theFile = this.getFileEntry(filename);
			resultList.add(theFile);
		}
		return resultList;
	}

	/**
	 * Extracts the zip in a given destination directory
	 * @param destDir
	 * @return the File names list from the archive
	 */
	public ArrayList<File> getExtractedEntries(File destDir) throws 
	ZipException, IOException, WrongArchiveException {
		this.extractTo(destDir);
		ArrayList<File> resultList = new ArrayList<File>();
		for (String filename : this.getEntries()) {
			resultList.add(new File(destDir, filename));
		}
		return resultList;
	}	

	/**
	 * Unzips an archive into a destination directory, creating all the needed
	 * subdirectories 
	 * @param destDir
	 * @return
	 */
	public File extractTo(final File destDir) throws ZipException, IOException {
		Enumeration entries = null;
		ZipFile zipFile = new ZipFile(this.archFile);
		try {
			for (entries = zipFile.entries(); entries.hasMoreElements();) {
				ZipEntry entry = (ZipEntry) entries.nextElement();

				File destinationFile = new File(destDir, entry.getName());
				checkInside(destDir, destinationFile, entry.getName());
				// this creates all the needed subdirectories 
				destinationFile.getParentFile().mkdirs();

				if (entry.isDirectory()) {
					continue;
				} else {
					FileCopy.CopyInputStream(zipFile.getInputStream(entry), 
							new BufferedOutputStream(new FileOutputStream(destinationFile)));
				}
			}
		} finally {
			zipFile.close();
		}
		return destDir;
	}

	/**
	 * Ensures that a file extracted from an entry lies under the given directory
	 * @param baseDir the extraction directory
	 * @param target the file the entry is written to
	 * @param entryName the name of the entry
	 * @throws IOException if the file lies outside the directory
	 */
	private static void checkInside(final File baseDir, final File target, final String entryName)
	throws IOException {
		String basePath = baseDir.getCanonicalFile().getPath();
		String targetPath = target.getCanonicalFile().getPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
			throw new IOException("Entry is outside of the target directory: " + entryName);
		}
	}
}
