package com.zalmedex.bento.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * The DataJanitor's specs: for a String setting of ConfigSettings (by field name), each clean value
 * with the pattern that a raw value must match to be replaced by it.
 */
public class DataJanitorVars {
	public static final HashMap<String, Map<Object, Object>> VALUES = new HashMap<String, Map<Object, Object>>();

	static {
		Map<Object, Object> charSet = new HashMap<Object, Object>();
		charSet.put("UTF-8", "(?i)null|utf-?8");
		VALUES.put("omnitureCharSet", charSet);

		Map<Object, Object> currency = new HashMap<Object, Object>();
		currency.put("USD", "null|");
		VALUES.put("omnitureCurrencyCode", currency);
	}
}
