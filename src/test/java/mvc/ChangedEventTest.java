/*
 * JUnit 3 test that an event built from a FinalProduct returns that same product from getModel.
 * setUp builds a new product and event for each test, and tearDown drops both.
 */
package mvc;

import junit.framework.TestCase;

import models.ContextModel;
import models.FinalProduct;

public class ChangedEventTest extends TestCase {
	FinalProduct theModel=null;
	ProductChangedEvent theEvent=null;

	public ChangedEventTest(String name) {
		super(name);
	}

	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		theModel = new FinalProduct(new ContextModel());
		theEvent = new ProductChangedEvent(theModel);		
	}

	/*
	 * @see TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
		theModel=null;
		theEvent=null;
	}

	public void testGetModel() {
		// equals on the returned model is expected to match the instance passed to the
		// constructor.
		assertTrue(theEvent.getModel().equals(theModel));
	}

}
