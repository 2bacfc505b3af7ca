/*
 * Contract for a product model that registers FinalListeners and notifies them when it changes.
 */
package mvc;

public interface ListenableProductModel {
	abstract public void fireModelChanged();
	abstract public void addListener(FinalListener aListener);
}
