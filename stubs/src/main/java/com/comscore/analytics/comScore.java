// Stand-in for the old comScore analytics SDK (com.comscore.analytics), which no registry serves.
// It keeps its settings and counts the app's time in the foreground; nothing is sent.
package com.comscore.analytics;

import android.content.Context;

public class comScore {
	private static Context appContext;
	private static String customerC2;
	private static String publisherSecret;
	private static int foregroundCount;
	private static boolean started;

	public static void setAppContext(Context context) {
		appContext = context;
	}

	public static void setCustomerC2(String c2) {
		customerC2 = c2;
	}

	public static void setPublisherSecret(String secret) {
		publisherSecret = secret;
	}

	/** Starts measuring, once the settings are in. */
	public static void start() {
		started = true;
	}

	public static void onEnterForeground() {
		foregroundCount++;
	}

	public static void onExitForeground() {
		if (foregroundCount > 0) {
			foregroundCount--;
		}
	}
}
