/*
 * Event given to FinalListener.finalChanged: the changed FinalProduct is both the EventObject
 * source and the model that getModel returns.
 */
package mvc;

import java.util.EventObject;

import models.FinalProduct;

public class ProductChangedEvent extends EventObject {

	private static final long serialVersionUID = 2017948801880061373L;
	private FinalProduct model;
	
	/**
	 * @param finalProduct the source of the event
	 */
	public ProductChangedEvent(FinalProduct finalProduct) {
		super(finalProduct);
		model=finalProduct;
	}

	public FinalProduct getModel() {
		return model;
	}

}
