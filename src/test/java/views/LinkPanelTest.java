/*
 * Checks that the link panel inside a CgdlPanel follows context selection and the product's data
 * files. It also checks that loading a saved product restores the context label even after that
 * context was deleted from the list.
 */
package views;

import java.io.File;
import java.nio.file.Files;

import junit.framework.TestCase;

import models.ContextListTest;
import models.ContextModel;

public class LinkPanelTest extends TestCase {

	public void testLinkContextAndData() throws Exception {
		CgdlPanel cgdl = new CgdlPanel();
		cgdl.myContextList.load(new File("test-datas", "3ContextsList.xml"));
		ContextModel focus = new ContextModel();
		focus.setMap(ContextListTest.focusMap());
		focus.nextName();
		cgdl.myContextList.addContext(focus);
		// Adding a context makes the label show that context's name.
		assertEquals(focus.getName(), cgdl.myLinkPanel.contextNameJLabel.getText());
		String name = cgdl.myContextList.getNamesList()[1];
		cgdl.myContextList.setSelected(name);
		assertEquals(name, cgdl.myLinkPanel.contextNameJLabel.getText());

		cgdl.myProduct.getDataFiles().add(new File("test-datas", "FishImage.png"));
		// The change is fired by hand, since adding to the list alone does not refresh the panel.
		cgdl.myProduct.fireModelChanged();
		assertEquals(1, cgdl.myLinkPanel.dataFilesModel.getSize());
		File zip = cgdl.myProduct.writeZip(Files.createTempDirectory("linkTest").toFile());
		cgdl.myContextList.deleteContext(name);
		cgdl.loadProduct(zip);
		// Loading does not put the deleted context back into the list, yet the label still shows
		// its name.
		assertFalse(cgdl.myContextList.isAvailable(name));
		assertEquals(name, cgdl.myLinkPanel.contextNameJLabel.getText());
	}
}
