/*
 * JUnit 3 smoke tests for ContextPanel: construction, building the tabs, refreshing the name
 * labels, and setContextModel keeping its own model rather than the passed object.
 */
package views;

import forms.FormTabNames;
import gutils.JTabbedPaneStated;
import gutils.TabStateType;

import java.awt.Component;

import javax.swing.JLabel;

import junit.framework.TestCase;

import models.ContextKey;
import models.ContextListTest;
import models.ContextModel;
import utils.PanelsFactory;

public class ContextPanelTest extends TestCase {
	private ContextPanel myContextPanel;
	private ContextModel myContext;

	public ContextPanelTest(String arg0) {
		super(arg0);
	}

	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		myContext = new ContextModel();
		// The result is discarded; the panel under test builds its own CgdlPanel through the
		// no-argument constructor.
		new CgdlPanel();
		myContextPanel = new ContextPanel();
	}

	/*
	 * @see TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
	}


	public void testMakePanel() {
		myContextPanel.makePanel();
	}

	public void testUpdateComponents() {
		myContextPanel.updateComponents();
	}

	public void testGetPanel() {
		String panelClass = myContextPanel.getPanel().getClass().getName();
		System.out.println(panelClass);
		// getPanel must return the JTabbedPaneStated that makePanel builds.
		assertEquals("gutils.JTabbedPaneStated", panelClass);
	}
	
	public void testFixContextOverwriteBug (){
		ContextModel aModel = new ContextModel ();
		myContextPanel.setContextModel(aModel);
		// setContextModel must store a new ContextModel, not the caller's instance.
		assertNotSame(myContextPanel.myContext, aModel);
	}

	public void testFormsToEnd() {
		ContextPanel pane = PanelsFactory.getContextPane();
		JTabbedPaneStated tabs = (JTabbedPaneStated) pane.getPanel();
		assertEquals(8, tabs.getTabCount());
		assertEquals("START", tabs.getTitleAt(0));
		for (int i = 0; i < 6; i++)
			assertEquals(FormTabNames.stringValues()[i], tabs.getTitleAt(i + 1));
		assertEquals("END", tabs.getTitleAt(7));

		pane.myComponentMap.setValueMap(ContextListTest.focusMap());
		pane.checkAllForms();
		tabs.setSelectedIndex(7);
		assertEquals(6, pane.tabsStateBox.getComponentCount());
		for (Component label : pane.tabsStateBox.getComponents())
			assertTrue(((JLabel) label).getText().endsWith(" is completed"));
		assertTrue(pane.saveContextButton.isEnabled());
		assertEquals("FOCUS_20090529_Craie_Normande_Earth_CESR_3265_000", pane.contextNameJTfield.getText());
	}

	public void testLoadNewContext() {
		JTabbedPaneStated tabs = (JTabbedPaneStated) myContextPanel.getPanel();
		myContextPanel.myComponentMap.setValueMap(ContextListTest.focusMap());
		myContextPanel.checkAllForms();
		myContextPanel.new LoadNewContext().actionPerformed(null);
		assertEquals("", myContextPanel.myComponentMap.getValueMap().get(ContextKey.TARGET_NAME));
		for (int i = 1; i < 7; i++)
			assertEquals(TabStateType.UNCHECKED, tabs.getStateAt(i));
		assertEquals("OBSERVATION", tabs.getTitleAt(tabs.getSelectedIndex()));
	}
	
}
