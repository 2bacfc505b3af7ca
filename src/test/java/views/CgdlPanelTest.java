/*
 * JUnit 3 tests that drive a real CgdlPanel. Each test builds a new controller and loads a
 * context-list fixture from test-datas. The tests then check product loading, the menus and card
 * switching of the built window, and saving, choosing and deleting contexts through the views.
 * Some tests load the default context list again to see what was stored.
 */
package views;

import gutils.JTabbedPaneStated;
import gutils.TabStateType;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JMenuBar;
import javax.swing.JScrollPane;

import junit.framework.TestCase;

import models.ContextList;
import models.ContextListTest;

public class CgdlPanelTest extends TestCase {
	CgdlPanel ourCgdlPanel;
	private File baseDir = new File("test-datas");
	
	public CgdlPanelTest(String name) {
		super(name); 
	}
	
	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		
		ourCgdlPanel=new CgdlPanel();
		// Loads the fixture into the controller's own list after the default load done by the
		// constructor.
		ourCgdlPanel.myContextList.load(new File(baseDir,"3ContextsList.xml"));
		
	}

	/*
	 * @see TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	
	public void testLoadProduct() {
		
		ourCgdlPanel
		.loadProduct(new File(baseDir
				, "FOCUS_20090529_Craie_Normande__Earth_CESR___3265mm_000.zip"));
		
		assertTrue(ourCgdlPanel.myContextList.checkConsistency());
	}

	public void testLoadWrongFile() {
		int before = ourCgdlPanel.myContextList.getNamesList().length;
		// This file is not a zip: loadProduct should catch the failure and return before
		// saveContext, so the number of names stays the same.
		ourCgdlPanel.loadProduct(new File(baseDir, "FishImage.png"));
		assertEquals(before, ourCgdlPanel.myContextList.getNamesList().length);
	}

	/**
	 * With CardLayout only the shown card is visible; this unwraps that card's scroll pane to
	 * return the panel passed to addCard, or null if none is visible.
	 */
	Component shownCard() {
		for (Component card : ourCgdlPanel.CardsPanel.getComponents())
			if (card.isVisible())
				return ((JScrollPane) card).getViewport().getView();
		return null;
	}

	public void testMakeIhm() {
		ourCgdlPanel.makeIhm();
		JMenuBar bar = ourCgdlPanel.MainFrame.getJMenuBar();
		assertEquals("File", bar.getMenu(0).getText());
		assertEquals("Quit", bar.getMenu(0).getItem(0).getText());
		assertEquals("Panels", bar.getMenu(1).getText());
		assertEquals(ourCgdlPanel.myContextPanel.myContext.getName(), ourCgdlPanel.MainFrame.getTitle());
		WelcomePanel welcome = (WelcomePanel) shownCard();

		// Panels item 2 is Link and item 0 is Welcome; the welcome card's context button goes
		// through ShowContextPanel, which should select the START tab.
		bar.getMenu(1).getItem(2).doClick();
		assertSame(ourCgdlPanel.myLinkPanel.getPanel(), shownCard());
		welcome.getContextButton().doClick();
		JTabbedPaneStated tabs = (JTabbedPaneStated) shownCard();
		assertEquals("START", tabs.getTitleAt(tabs.getSelectedIndex()));
		bar.getMenu(1).getItem(0).doClick();
		assertSame(welcome, shownCard());
		ourCgdlPanel.MainFrame.dispose();
	}

	public void testSaveContext() {
		ContextPanel pane = ourCgdlPanel.myContextPanel;
		JTabbedPaneStated tabs = (JTabbedPaneStated) pane.getPanel();
		pane.myComponentMap.setValueMap(ContextListTest.focusMap());
		pane.checkAllForms();
		tabs.setSelectedIndex(7);
		String name = pane.myContext.getName();
		// The save button is expected to end in saveContext: the context becomes the list's
		// selection, and reloading the default list shows its name as taken.
		pane.saveContextButton.doClick();
		assertEquals(name, ourCgdlPanel.myContextList.getSelected());
		ContextList saved = new ContextList();
		saved.load();
		assertFalse(saved.isAvailable(name));
	}

	public void testChooseAndDeleteContext() {
		JTabbedPaneStated tabs = (JTabbedPaneStated) ourCgdlPanel.myContextPanel.getPanel();
		ContextListPanel listPanel = (ContextListPanel) ourCgdlPanel.getContextListPanel();
		String name = "RMI_20090416_Gypsum_Mars_chamber_CESR_5000_000";
		listPanel.theJCombo.setSelectedItem(name);
		// Simulates the Choose button; the context panel should take the chosen context, mark tabs
		// 1 to 6 checked and select OBSERVATION.
		listPanel.actionPerformed(new ActionEvent(listPanel, 0, "set"));
		assertEquals(name, ourCgdlPanel.myContextPanel.myContext.getName());
		for (int i = 1; i < 7; i++)
			assertEquals(TabStateType.CHECKED, tabs.getStateAt(i));
		assertEquals("OBSERVATION", tabs.getTitleAt(tabs.getSelectedIndex()));

		// Simulates Delete; the reloaded default list should no longer hold the name and should
		// keep two other names.
		listPanel.actionPerformed(new ActionEvent(listPanel, 0, "delete"));
		ContextList saved = new ContextList();
		saved.load();
		assertTrue(saved.isAvailable(name));
		assertEquals(2, saved.getNamesList().length);
		for (String other : saved.getNamesList())
			ourCgdlPanel.myContextList.deleteContext(other);
		assertFalse(listPanel.theJCombo.isEnabled());
		listPanel.dispose();
	}
}
