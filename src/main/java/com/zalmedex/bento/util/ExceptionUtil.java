package com.zalmedex.bento.util;

import android.util.Log;

/**
 * Where the library reports the exceptions it catches and goes on from.
 */
public class ExceptionUtil {
	private static final String NAME = "Bento";

	public static void handleException(String message, Exception e) {
		Log.e(NAME, message, e);
	}
}
