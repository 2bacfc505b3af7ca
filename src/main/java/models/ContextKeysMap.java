package models;

import java.util.TreeMap;

/**
 * The values of a context, sorted by their keys
 */
public class ContextKeysMap extends TreeMap<ContextKey, String> {
	private static final long serialVersionUID = 1L;
}
