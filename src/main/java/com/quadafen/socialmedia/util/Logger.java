/*
 * Forwards messages to android Log at four levels, writing each only when Log.isLoggable enables
 * that level for the fixed "VMNSocialMedia" tag; the caller's tag only labels the output.
 */
package com.quadafen.socialmedia.util;

import android.util.Log;

public class Logger {
	public static void v(String tag, String message) {
		if(Log.isLoggable("VMNSocialMedia", Log.VERBOSE)) {
			Log.v(tag, message);
		}
	}
	public static void d(String tag, String message) {
		if(Log.isLoggable("VMNSocialMedia", Log.DEBUG)) {
			Log.d(tag, message);
		}
	}
	public static void i(String tag, String message) {
		if(Log.isLoggable("VMNSocialMedia", Log.INFO)) {
			Log.i(tag, message);
		}
	}
	public static void w(String tag, String message) {
		if(Log.isLoggable("VMNSocialMedia", Log.WARN)) {
			Log.w(tag, message);
		}
	}
}
