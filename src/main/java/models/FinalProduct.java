/*
 * Pairs a copy of a context with a list of data files, and packs them into a zip or unpacks them
 * from one. writeZip stages the context as XML, plus copies of the files, in a fresh temporary
 * folder and then zips that folder; loadZip does the reverse. setContextMap and loadZip both
 * notify the listeners. Callers that change getDataFiles directly must call fireModelChanged
 * themselves.
 */
package models;

import exceptions.ArchiveException;
import exceptions.WrongArchiveException;
import futils.FileCopy;
import futils.ZipArchive;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import mvc.FinalListener;
import mvc.ListenableProductModel;
import mvc.ProductChangedEvent;

/**
 * A context with its data files, kept as one zip: the context as
 * &lt;context name&gt;.xml and the data files, all at the top of the zip
 */
public class FinalProduct implements ListenableProductModel {

	private ContextModel context;
	private ArrayList<File> dataFiles = new ArrayList<File>();
	private ArrayList<FinalListener> listeners = new ArrayList<FinalListener>();

	public FinalProduct(ContextModel context) {
		// A copy, so later edits of the caller's context do not reach the product.
		this.context = new ContextModel(context);
	}

	public ContextModel getContext() {
		return context;
	}

	public void setContextMap(ContextKeysMap map) {
		context.setMap(map);
		fireModelChanged();
	}

	public ArrayList<File> getDataFiles() {
		// The live list, not a copy.
		return dataFiles;
	}

	public void addListener(FinalListener aListener) {
		listeners.add(aListener);
	}

	public void fireModelChanged() {
		for (FinalListener l : listeners)
			l.finalChanged(new ProductChangedEvent(this));
	}

	/**
	 * Writes &lt;context name&gt;.zip into the folder
	 * @return the zip
	 */
	public File writeZip(File folder) throws IOException, ArchiveException {
		File productDir = Files.createTempDirectory("product").toFile();
		XMLEncoder encoder = new XMLEncoder(new FileOutputStream(new File(productDir, context.getName() + ".xml")));
		encoder.writeObject(context);
		encoder.close();
		for (File file : dataFiles)
			FileCopy.CopyInputFile(file, new File(productDir, file.getName()));
		// The zip shares the context name, e.g.
		// FOCUS_20090529_Craie_Normande_Earth_CESR_3265_001.zip.
		ZipArchive zip = new ZipArchive(new File(folder, context.getName() + ".zip"));
		zip.addDirContents(productDir);
		File zipFile = zip.write();
		FileCopy.RecurseDelete(productDir);
		return zipFile;
	}

	/**
	 * Extracts the zip: its xml file becomes the context, the other files the data files
	 */
	public void loadZip(File zipFile) throws IOException, ArchiveException {
		File productDir = Files.createTempDirectory("product").toFile();
		new ZipArchive(zipFile).extractTo(productDir);
		ContextModel newContext = null;
		ArrayList<File> newFiles = new ArrayList<File>();
		// Every .xml file is decoded; if there are several, the last one listed wins, and the
		// order that listFiles gives is unspecified.
		for (File file : productDir.listFiles()) {
			if (file.getName().endsWith(".xml")) {
				XMLDecoder decoder = new XMLDecoder(new FileInputStream(file));
				newContext = (ContextModel) decoder.readObject();
				decoder.close();
			} else
				newFiles.add(file);
		}
		// Thrown before anything is assigned, so the product keeps its context and files.
		if (newContext == null)
			throw new WrongArchiveException("No context in " + zipFile.getName());
		context = newContext;
		// The data files now point into the temporary folder, which is not deleted here.
		dataFiles = newFiles;
		fireModelChanged();
	}
}
