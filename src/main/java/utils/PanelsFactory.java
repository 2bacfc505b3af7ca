/*
 * Holds a single set of context model, controller, product and context panel, built statically
 * when the class first loads, and hands out the context panel.
 */
package utils;

import models.ContextModel;
import models.FinalProduct;

import views.CgdlPanel;
import views.ContextPanel;

public class PanelsFactory {
	
	static private ContextModel myContext=new ContextModel();
	static private CgdlPanel myCgdl = new CgdlPanel();
	static private FinalProduct myProduct=new FinalProduct(myContext);
	
	/**
	 * Static initializers run in textual order, so myCgdl and myContext already exist when this
	 * panel is built.
	 */
	static private ContextPanel myContextPanel = new ContextPanel(myCgdl, myContext);

	public static ContextPanel getContextPane(){
		return myContextPanel;
	}
	
}
