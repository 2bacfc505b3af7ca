package views;

import java.io.File;

import junit.framework.TestCase;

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
}
