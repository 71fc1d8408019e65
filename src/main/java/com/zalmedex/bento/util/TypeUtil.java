package com.zalmedex.bento.util;

/**
 * General utility methods for casting and typing
 *
 * @category Util
 * @package Bento
 */
public class TypeUtil {
	/**
	 * Private Constructor
	 */
	private TypeUtil() {
		// Static methods only
	}
	
	/**
	 * Return the given value but if null return the default specified
	 * @param value
	 * @param defaultVal
	 * @return
	 */
	public static <T> T withDefault(T value, T defaultVal) {
		return value != null ? value : defaultVal;
	}
}
