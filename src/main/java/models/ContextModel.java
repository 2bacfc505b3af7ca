package models;

/**
 * One measurement context: its values, and a name made of some of them and an increment
 */
public class ContextModel {

	/**
	 * the values the name is made of, in that order
	 */
	final static ContextKey[] NAME_KEYS = { ContextKey.SOURCE, ContextKey.ACQ_DATE, ContextKey.TARGET_NAME,
			ContextKey.ENVIRONMENT, ContextKey.HARDWARE, ContextKey.DISTANCE };

	private String name = "no-context";
	private int increment = 0;
	private ContextKeysMap map = new ContextKeysMap();

	public ContextModel() {
	}

	/**
	 * A copy, with its own map
	 */
	public ContextModel(ContextModel m) {
		name = m.name;
		increment = m.increment;
		map.putAll(m.map);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getIncrement() {
		return increment;
	}

	public void setIncrement(int increment) {
		this.increment = increment;
	}

	public ContextKeysMap getMap() {
		return map;
	}

	/**
	 * Keeps the map, and makes the name from its values
	 */
	public void setMap(ContextKeysMap map) {
		this.map = map;
		makeName();
	}

	public void nextName() {
		increment++;
		makeName();
	}

	public void resetIncrement() {
		increment = 0;
	}

	/**
	 * e.g. FOCUS_20090529_Craie_Normande_Earth_CESR_3265_000
	 */
	void makeName() {
		String newName = "";
		for (ContextKey key : NAME_KEYS) {
			String value = map.get(key);
			newName += (value == null ? "" : value.replace(' ', '_')) + "_";
		}
		name = newName + String.format("%03d", increment);
	}
}
