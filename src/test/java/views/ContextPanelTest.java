/*
 * JUnit 3 smoke tests for ContextPanel: construction, building the tabs, refreshing the name
 * labels, and setContextModel keeping its own model rather than the passed object.
 */
package views;

import junit.framework.TestCase;

import models.ContextModel;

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
	
}
