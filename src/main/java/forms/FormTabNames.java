package forms;

/**
 * The form tabs, in their order; their names are the tab titles
 */
public enum FormTabNames {
	OBSERVATION, TARGET, ENVIRONMENT, HARDWARE, DISTANCE, MISCELLANEOUS;

	public static String[] stringValues() {
		String[] names = new String[values().length];
		for (FormTabNames tab : values())
			names[tab.ordinal()] = tab.toString();
		return names;
	}
}
