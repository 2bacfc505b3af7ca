package gutils;

/**
 * Told by a form when it is checked
 */
public interface FormObserver {
	public void formChecked(FormPanel form);
}
