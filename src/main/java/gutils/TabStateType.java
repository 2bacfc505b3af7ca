package gutils;

/**
 * State of a tab of a JTabbedPaneStated; ELSE tabs (START, END) are left out of the checks
 */
public enum TabStateType {
	CHECKED, UNCHECKED, DISABLED, ELSE
}
