/*
 * Maps context keys to form widgets and converts between the widgets and plain string values. Text
 * components give their text, combos their selected item, and button groups the text of their
 * selected button. Values of any other type are kept in the map, but they read as "" and are left
 * alone when setting or resetting. A listener can be attached to every widget at once.
 */
package gutils;

import java.awt.Component;
import java.awt.event.FocusListener;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * Map of keys to form fields: text components, combos and button groups
 */
public class ComponentMap<K, V> extends HashMap<K, V> {
	private static final long serialVersionUID = 1L;

	/**
	 * @return each key with the value of its field
	 */
	public Map<K, String> getValueMap() {
		HashMap<K, String> values = new HashMap<K, String>();
		for (Map.Entry<K, V> e : entrySet()) {
			Object field = e.getValue();
			// This is the default for an unselected combo, an empty group or an unsupported
			// widget, so every key of this map appears in the result.
			String value = "";
			if (field instanceof JTextComponent)
				value = ((JTextComponent) field).getText();
			else if (field instanceof JComboBox) {
				Object item = ((JComboBox) field).getSelectedItem();
				if (item != null)
					value = item.toString();
			} else if (field instanceof ButtonGroup) {
				for (Enumeration<AbstractButton> b = ((ButtonGroup) field).getElements(); b.hasMoreElements();) {
					AbstractButton btn = b.nextElement();
					if (btn.isSelected())
						value = btn.getText();
				}
			}
			values.put(e.getKey(), value);
		}
		return values;
	}

	/**
	 * Resets all fields, then sets those whose key is in the map
	 */
	public void setValueMap(Map valueMap) {
		// Resetting first means a key missing from valueMap ends up blank rather than keeping its
		// old content.
		resetValues();
		for (Map.Entry<K, V> e : entrySet()) {
			if (!valueMap.containsKey(e.getKey()))
				continue;
			Object field = e.getValue();
			// Values must be Strings; any other type throws ClassCastException.
			String value = (String) valueMap.get(e.getKey());
			if (field instanceof JTextComponent)
				((JTextComponent) field).setText(value);
			else if (field instanceof JComboBox)
				((JComboBox) field).setSelectedItem(value);
			else if (field instanceof ButtonGroup) {
				for (Enumeration<AbstractButton> b = ((ButtonGroup) field).getElements(); b.hasMoreElements();) {
					AbstractButton btn = b.nextElement();
					// A value that matches no button leaves the group as the reset cleared it.
					if (btn.getText().equals(value))
						btn.setSelected(true);
				}
			}
		}
	}

	public void resetValues() {
		for (V field : values()) {
			if (field instanceof JTextComponent)
				((JTextComponent) field).setText("");
			else if (field instanceof JComboBox)
				((JComboBox) field).setSelectedIndex(-1);
			else if (field instanceof ButtonGroup)
				((ButtonGroup) field).clearSelection();
		}
	}

	public void addFocusListener(FocusListener l) {
		for (V field : values()) {
			if (field instanceof Component)
				((Component) field).addFocusListener(l);
			else if (field instanceof ButtonGroup) {
				for (Enumeration<AbstractButton> b = ((ButtonGroup) field).getElements(); b.hasMoreElements();)
					b.nextElement().addFocusListener(l);
			}
		}
	}

	public void addDocumentListener(DocumentListener l) {
		// Only text components take a document listener; combos and button groups are passed over.
		for (V field : values()) {
			if (field instanceof JTextComponent)
				((JTextComponent) field).getDocument().addDocumentListener(l);
		}
	}
}
