/*
 * Tests that a product built from a context and data files survives a round trip through a zip
 * archive, and that an archive lacking a context is rejected with WrongArchiveException. The first
 * test writes one data file, zips the product, then loads the zip into a fresh product and checks
 * listener notification, context name, map and file content.
 */
package models;

import exceptions.WrongArchiveException;
import futils.StringableFile;
import futils.ZipArchive;

import java.io.File;
import java.nio.file.Files;

import junit.framework.TestCase;
import mvc.FinalListener;
import mvc.ProductChangedEvent;

public class FinalProductTest extends TestCase {

	public void testWriteAndLoadZip() throws Exception {
		File dir = Files.createTempDirectory("productTest").toFile();
		ContextModel context = new ContextModel();
		context.setMap(ContextListTest.focusMap());
		FinalProduct product = new FinalProduct(context);
		product.getDataFiles().add(StringableFile.writeFileAsString(new File(dir, "spectrum.txt"), "240.0 12\n"));
		File zip = product.writeZip(dir);
		// The written archive is named after the context's name plus ".zip".
		assertEquals(context.getName() + ".zip", zip.getName());

		final FinalProduct read = new FinalProduct(new ContextModel());
		// A one-element array lets the anonymous listener record a result, since captured locals
		// must be effectively final.
		final boolean[] told = { false };
		read.addListener(new FinalListener() {
			public void finalChanged(ProductChangedEvent theEvent) {
				// Stores true only when the event carries the reading product itself.
				told[0] = theEvent.getModel() == read;
			}
		});
		read.loadZip(zip);
		assertTrue(told[0]);
		assertEquals(context.getName(), read.getContext().getName());
		assertEquals(context.getMap(), read.getContext().getMap());
		assertEquals(1, read.getDataFiles().size());
		assertEquals("240.0 12\n", StringableFile.readFileAsString(read.getDataFiles().get(0)));
	}

	public void testZipWithoutContext() throws Exception {
		File dir = Files.createTempDirectory("productTest").toFile();
		ZipArchive noContext = new ZipArchive(new File(dir, "noContext.zip"));
		// The archive holds just an image file and nothing else.
		noContext.add(new File[] { new File("test-datas", "FishImage.png") });
		try {
			new FinalProduct(new ContextModel()).loadZip(noContext.write());
			fail("a zip without context is not a product");
		} catch (WrongArchiveException e) {
		}
	}
}
