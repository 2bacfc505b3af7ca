/*
 * Base for Swing views of a FinalProduct that keeps a handle to the CgdlPanel controller and
 * listens for product changes. Subclasses build their component, refresh it from a product and
 * expose it.
 */
package mvc;

import javax.swing.JComponent;
import javax.swing.JPanel;

import models.FinalProduct;

import views.CgdlPanel;

public abstract class FinalView extends JPanel implements FinalListener {
	/**
	 * Handle to the controler 
	 */
	private CgdlPanel controler=null;
	public JComponent mainPanel=null;
	
	public FinalView(CgdlPanel ctrlr) {
		controler=ctrlr;
	}
	
	public abstract void makePanel();
	public abstract void updateComponents(FinalProduct theProduct);
	
	public abstract JComponent getPanel();
}
