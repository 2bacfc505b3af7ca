/*
 * Tests how context names are built and copied, and how a ContextList saves, reloads, selects and
 * deletes contexts in its file in the working directory.
 */
package models;

import java.io.File;
import java.util.Observable;
import java.util.Observer;

import junit.framework.TestCase;

public class ContextListTest extends TestCase {

	/**
	 * Fills exactly the six name keys, so the name reads them in that order, with spaces turned
	 * into underscores.
	 */
	public static ContextKeysMap focusMap() {
		ContextKeysMap map = new ContextKeysMap();
		map.put(ContextKey.SOURCE, "FOCUS");
		map.put(ContextKey.ACQ_DATE, "20090529");
		map.put(ContextKey.TARGET_NAME, "Craie Normande");
		map.put(ContextKey.ENVIRONMENT, "Earth");
		map.put(ContextKey.HARDWARE, "CESR");
		map.put(ContextKey.DISTANCE, "3265");
		return map;
	}

	public void testNameRules() {
		ContextModel context = new ContextModel();
		assertEquals("no-context", context.getName());
		context.setMap(focusMap());
		assertEquals("FOCUS_20090529_Craie_Normande_Earth_CESR_3265_000", context.getName());
		ContextModel copy = new ContextModel(context);
		context.nextName();
		context.nextName();
		context.resetIncrement();
		// The increment goes to 1, then 2, is reset to 0, then goes to 1, hence the _001 suffix.
		context.nextName();
		assertEquals("FOCUS_20090529_Craie_Normande_Earth_CESR_3265_001", context.getName());
		context.getMap().put(ContextKey.SOURCE, "LIBS");
		// The copy was made before these changes and has its own map, so it keeps _000 and FOCUS.
		assertEquals("FOCUS_20090529_Craie_Normande_Earth_CESR_3265_000", copy.getName());
		assertEquals("FOCUS", copy.getMap().get(ContextKey.SOURCE));
	}

	public void testList() {
		new File("contextsList.xml").delete();
		ContextList list = new ContextList();
		final Object[] told = { null };
		list.addObserver(new Observer() {
			public void update(Observable o, Object arg) {
				told[0] = arg;
			}
		});
		ContextModel context = new ContextModel();
		context.setMap(focusMap());
		context.nextName();
		String name = context.getName();
		list.addContext(context);
		assertSame(list, told[0]);
		// saveContext may rename the context it was given
		context.nextName();
		assertTrue(list.checkConsistency());

		ContextList read = new ContextList();
		read.load();
		read.setSelected(name);
		// The stored copy kept increment 1 from before addContext, not the 2 that the later
		// nextName gave the caller's context.
		assertEquals(1, read.getSelectedContext().getIncrement());
		assertEquals(focusMap(), read.getSelectedContext().getMap());

		told[0] = null;
		list.deleteContext(name);
		assertSame(list, told[0]);
		// Deleting the only context, which was also the selected one, leaves no selection, so
		// getSelectedContext falls back to an empty context.
		assertNull(list.getSelected());
		assertEquals("no-context", list.getSelectedContext().getName());
		read = new ContextList();
		read.load();
		assertTrue(read.isAvailable(name));
	}
}
