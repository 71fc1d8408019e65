package com.zalmedex.bento.util;

import java.util.Collection;
import java.util.Map;

/**
 * String helpers of the reporting code (query strings, event and product lists).
 */
public class StringUtil {
	public static boolean isDefined(String value) {
		return value != null && value.length() > 0;
	}

	public static boolean hasQueryParam(String url) {
		return url != null && url.contains("?");
	}

	/** "k1=v1" + separator + "k2=v2" ... in the map's order. */
	public static String mapToKeyValueStr(Map<?, ?> map, String separator) {
		StringBuilder out = new StringBuilder();
		if (map != null) {
			for (Map.Entry<?, ?> entry : map.entrySet()) {
				if (out.length() > 0) {
					out.append(separator);
				}
				out.append(entry.getKey()).append('=').append(entry.getValue());
			}
		}
		return out.toString();
	}

	/**
	 * Cuts the value to at most maxLength characters, at the last separator that keeps it within
	 * (or hard, if there is none). A maxLength of 0 or less leaves the value as it is.
	 */
	public static String limitLength(String value, int maxLength, String separator) {
		if (value == null || maxLength <= 0 || value.length() <= maxLength) {
			return value;
		}
		String cut = value.substring(0, maxLength);
		int last = cut.lastIndexOf(separator);
		return last > 0 ? cut.substring(0, last) : cut;
	}

	/** Joins the entries with the separator, leaving out null ones. */
	public static String join(String[] values, String separator) {
		StringBuilder out = new StringBuilder();
		for (String value : values) {
			if (value == null) {
				continue;
			}
			if (out.length() > 0) {
				out.append(separator);
			}
			out.append(value);
		}
		return out.toString();
	}

	public static String join(Collection<String> values, String separator) {
		return join(values.toArray(new String[0]), separator);
	}

	public static String joinKeyValue(String key, Object value) {
		return key + "=" + value;
	}
}
