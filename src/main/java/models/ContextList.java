package models;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.Observable;
import java.util.TreeMap;

/**
 * The saved contexts by name, kept on disk, and the selected one
 */
public class ContextList extends Observable {

	final static String LIST_FILE = "contextsList.xml";

	private TreeMap<String, ContextModel> contexts = new TreeMap<String, ContextModel>();
	private String selected = null;

	/**
	 * Reads the list saved in the working directory, if any
	 */
	public void load() {
		File file = new File(LIST_FILE);
		if (file.exists())
			load(file);
	}

	@SuppressWarnings("unchecked")
	public void load(File file) {
		try {
			XMLDecoder decoder = new XMLDecoder(new FileInputStream(file));
			contexts = (TreeMap<String, ContextModel>) decoder.readObject();
			decoder.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void save() {
		try {
			XMLEncoder encoder = new XMLEncoder(new FileOutputStream(LIST_FILE));
			encoder.writeObject(contexts);
			encoder.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void changed() {
		setChanged();
		notifyObservers(this);
	}

	/**
	 * Stores a copy of the context under its name, selects it, saves the list
	 */
	public void addContext(ContextModel context) {
		contexts.put(context.getName(), new ContextModel(context));
		selected = context.getName();
		save();
		changed();
	}

	public void deleteContext(String name) {
		contexts.remove(name);
		if (name.equals(selected))
			selected = contexts.isEmpty() ? null : contexts.firstKey();
		save();
		changed();
	}

	public void setSelected(String name) {
		selected = name;
		changed();
	}

	public String getSelected() {
		return selected;
	}

	/**
	 * @return a copy of the selected context, or an empty one
	 */
	public ContextModel getSelectedContext() {
		ContextModel context = selected == null ? null : contexts.get(selected);
		return context == null ? new ContextModel() : new ContextModel(context);
	}

	public String[] getNamesList() {
		return contexts.keySet().toArray(new String[contexts.size()]);
	}

	public boolean isAvailable(String name) {
		return !contexts.containsKey(name);
	}

	/**
	 * @return true when each context is kept under its own name, and the selected one is there
	 */
	public boolean checkConsistency() {
		for (Map.Entry<String, ContextModel> e : contexts.entrySet())
			if (!e.getKey().equals(e.getValue().getName()))
				return false;
		return selected == null || contexts.containsKey(selected);
	}
}
