/*
 * Listener for FinalProduct changes; finalChanged gets an event that carries the changed product.
 */
package mvc;

import java.util.EventListener;

public interface FinalListener extends EventListener {
	public void finalChanged(ProductChangedEvent theEvent);
}
