/*
 * Tracks a state for each tab and shows it: CHECKED tabs turn green, UNCHECKED tabs red, and
 * DISABLED tabs are disabled. As a FormObserver, it marks the tab holding a form as CHECKED when
 * that form's Check button is pressed. Tabs in state ELSE are skipped by the bulk updates.
 */
package gutils;

import java.awt.Color;
import java.awt.Component;
import java.util.HashMap;

import javax.swing.JTabbedPane;

/**
 * A tabbed pane keeping a state for each tab, shown by the tab's colour
 */
public class JTabbedPaneStated extends JTabbedPane implements FormObserver {
	private static final long serialVersionUID = 1L;

	/**
	 * Keyed by the tab's component, so a state stays with its tab when other tabs are inserted or
	 * removed.
	 */
	HashMap<Component, TabStateType> states = new HashMap<Component, TabStateType>();

	public void add(String title, Component c, TabStateType state) {
		// The tab must be added before its index can be looked up.
		add(title, c);
		setStateAt(indexOfComponent(c), state);
	}

	public void addForm(String title, FormPanel form) {
		add(title, form, TabStateType.UNCHECKED);
	}

	public TabStateType getStateAt(int index) {
		return states.get(getComponentAt(index));
	}

	public void setStateAt(String[] titles, TabStateType state) {
		for (String title : titles)
			setStateAt(indexOfTab(title), state);
	}

	void setStateAt(int index, TabStateType state) {
		states.put(getComponentAt(index), state);
		setEnabledAt(index, TabStateType.DISABLED != state);
		if (TabStateType.CHECKED == state)
			setBackgroundAt(index, Color.GREEN);
		else if (TabStateType.UNCHECKED == state)
			setBackgroundAt(index, Color.RED);
	}

	/**
	 * The selected tab turns CHECKED or UNCHECKED, unless it is an ELSE tab
	 */
	public void setSelectedState(boolean checked) {
		int index = getSelectedIndex();
		if (index >= 0 && TabStateType.ELSE != getStateAt(index))
			setStateAt(index, checked ? TabStateType.CHECKED : TabStateType.UNCHECKED);
	}

	public void setAllStates(boolean checked) {
		for (int i = 0; i < getTabCount(); i++)
			if (TabStateType.ELSE != getStateAt(i))
				setStateAt(i, checked ? TabStateType.CHECKED : TabStateType.UNCHECKED);
	}

	public void formChecked(FormPanel form) {
		setStateAt(indexOfComponent(form), TabStateType.CHECKED);
	}
}
