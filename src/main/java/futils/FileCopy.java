package futils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class FileCopy {

	/**
	 * Cette methode copie un input stream dans un fluxtream
	 * @param in
	 * @param out
	 * @throws IOException
	 */
	public static final void CopyInputStream(InputStream in, OutputStream out)
	throws IOException {
		byte[] buffer = new byte[1024];
		int len;
		try {
			while ((len = in.read(buffer)) >= 0) {
				out.write(buffer, 0, len);
			}
		} finally {
			in.close();   
			out.close();  
		}
	}


	/**
	 * Copie un fichier un fichier
	 * @param inputFile fichier source
	 * @param outputFile fichier destination
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public static final void CopyInputFile (final File inputFile, final File outputFile) 
	throws FileNotFoundException, IOException {
		FileInputStream source = new FileInputStream(inputFile);
		try {
			CopyInputStream( source, new FileOutputStream(outputFile) );
		} finally {
			source.close();
		}
	}


	/**
	 * Move an input file to an output file
	 * @param inputFile
	 * @param outputFile
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public static final void MoveInputFile(final File inputFile, final File outputFile) 
	throws FileNotFoundException, IOException {
		CopyInputFile(inputFile, outputFile);
		if (!inputFile.delete()){
			throw new IOException("MoveInputFile: Could not delete source: " + inputFile.getAbsolutePath() + ".");
		}
	}


	/**
	 * Deletes a file, or a directory with all its contents
	 * @param dirOrFile
	 */
	public static final void RecurseDelete (final File dirOrFile){
		if (dirOrFile == null){
			return;
		}
		if (dirOrFile.isDirectory() && dirOrFile.list().length > 0){            
			for (File childFile : dirOrFile.listFiles()){
				RecurseDelete(childFile);
			}                        
		}
		dirOrFile.delete();
	}

	/**
	 * Lists all the files found under a directory, recursively
	 * @param dirFile
	 * @return
	 */
	public static final File[] RecurseTree(final File dirFile) throws IOException{
		if (dirFile.isFile()){
			return new File[] {dirFile};
		}
		File[] files = dirFile.listFiles();
		if (files == null){
			throw new IOException("RecurseTree: Can not list: " + dirFile.getAbsolutePath() + ".");
		}
		ArrayList<File> resultList = new ArrayList<File>();
		for (File file : files){
			for (File child : RecurseTree(file)){
				resultList.add(child);
			}
		}
		return resultList.toArray(new File[resultList.size()]);
	}

	/**
	 * Copies a file, or a directory with all its contents
	 */
	public static final void RecurseCopy(File src, File dest) throws IOException{
		// Check to ensure that the source is valid...
		if (!src.exists()){
			throw new IOException("copyFiles: Can not find source: " + src.getAbsolutePath() +".");
		}else if (!src.canRead()){ // check to ensure we have rights to the source...
			throw new IOException("copyFiles: No right to source: " + src.getAbsolutePath()+".");
		}
		// is this a directory copy?
		if (src.isDirectory()){
			if (!dest.exists()){ // does the destination already exist?
				// if not we need to make it exist if possible (note this is mkdirs not mkdir)
				if (!dest.mkdirs()){
					throw new IOException("copyFiles: Could not create direcotry: " + dest.getAbsolutePath() + ".");
				}
			}
			// get a listing of files...
			String list[] = src.list();
			// copy all the files in the list.
			for (int i = 0; i < list.length; i++){
				File dest1 = new File(dest, list[i]);
				File src1 = new File(src, list[i]);
				RecurseCopy(src1 , dest1);
			}
		} else{
			// This was not a directory, so lets just copy the file
			FileInputStream fin = null;
			FileOutputStream fout = null;
			byte[] buffer = new byte[4096]; //Buffer 4K at a time
			int bytesRead;
			try{
				// open the files for input and output
				fin = new FileInputStream(src);
				fout = new FileOutputStream(dest);
				// while bytesRead indicates a successful read, lets write...
				while ((bytesRead = fin.read(buffer)) >= 0){
					fout.write(buffer,0,bytesRead);
				}
			} catch (IOException e){ // Error copying file
				IOException wrapper = new IOException("copyFiles: Unable to copy file: " + 
						src.getAbsolutePath() + "to" + dest.getAbsolutePath()+".");
				wrapper.initCause(e);
				wrapper.setStackTrace(e.getStackTrace());
				throw wrapper;
			} finally { // Ensure that the files are closed (if they were open).
				if (fin != null) { fin.close(); }
				if (fout != null) { fout.close(); }
			}
		}
	}	
}
