package models;

/**
 * The keys of the values of a context, as the forms put them into their maps
 */
public enum ContextKey {
	// observation
	OPERATOR_NAME, SOURCE, ACQ_DATE, ACQ_HOUR, CONTENT_DATE, CONTENT_HOUR, OBS_PURPOSE,
	// target
	TARGET_NAME, GRANULOMETRY, ROUGHNESS, TARGET_SIZE, ALBEDO, ORIGIN, ORIGIN_OTHER, TARGET_COMPOSITION,
	// environment, hardware, distance
	ENVIRONMENT, HARDWARE, DISTANCE,
	// miscellaneous
	LASER_TEMP, SOH_FILE, MISC_COMMENTS, LASER_ENERGY, LASER_ENERGY_MEASURE, ENERGY_DATA, LASER_FREQUENCY, LASER_PULSE
}
