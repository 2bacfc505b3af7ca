/*
 * Checks the round trip of values through a form's map, and the states a JTabbedPaneStated gives a
 * form tab, with an ELSE tab in front.
 */
package gutils;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JPanel;

import junit.framework.TestCase;
import models.ContextKey;
import forms.TargetFormTab;

public class JTabbedPaneStatedTest extends TestCase {

	public void testFormInStatedTabs() {
		JTabbedPaneStated tabs = new JTabbedPaneStated();
		tabs.add("START", new JPanel(), TabStateType.ELSE);
		// The pane is the form's observer, so the form's Check button reports to it.
		TargetFormTab form = new TargetFormTab(tabs);
		tabs.addForm("TARGET", form);
		assertEquals(TabStateType.UNCHECKED, tabs.getStateAt(1));

		Map<ContextKey, String> values = new HashMap<ContextKey, String>();
		values.put(ContextKey.TARGET_NAME, "Basalt");
		values.put(ContextKey.ALBEDO, "3");
		values.put(ContextKey.ORIGIN, "metal");
		form.getMap().setValueMap(values);
		Map<ContextKey, String> read = form.getMap().getValueMap();
		assertEquals("Basalt", read.get(ContextKey.TARGET_NAME));
		assertEquals("3", read.get(ContextKey.ALBEDO));
		assertEquals("metal", read.get(ContextKey.ORIGIN));
		// ROUGHNESS was not given, so the reset inside setValueMap leaves it blank.
		assertEquals("", read.get(ContextKey.ROUGHNESS));
		form.getMap().resetValues();
		read = form.getMap().getValueMap();
		assertEquals("", read.get(ContextKey.TARGET_NAME));
		assertEquals("", read.get(ContextKey.ALBEDO));
		assertEquals("", read.get(ContextKey.ORIGIN));

		// the checker button is the form's last component
		((JButton) form.getComponent(form.getComponentCount() - 1)).doClick();
		// The click went through checkForm to formChecked on the pane.
		assertEquals(TabStateType.CHECKED, tabs.getStateAt(1));
		// setSelectedState acts on the selected tab, so tab 1 is selected first.
		tabs.setSelectedIndex(1);
		tabs.setSelectedState(false);
		assertEquals(TabStateType.UNCHECKED, tabs.getStateAt(1));
		tabs.setAllStates(true);
		// setAllStates passes over the ELSE tab.
		assertEquals(TabStateType.ELSE, tabs.getStateAt(0));
		assertEquals(TabStateType.CHECKED, tabs.getStateAt(1));
	}
}
