package com.zalmedex.bento.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The library's private key-value storage, on the app's shared preferences.
 */
public class StorageUtil {
	private static final String PREFS_NAME = "bento";
	private static StorageUtil instance;
	private final SharedPreferences prefs;

	private StorageUtil(Context context) {
		prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static synchronized StorageUtil getInstance(Context context) {
		if (instance == null) {
			instance = new StorageUtil(context);
		}
		return instance;
	}

	/** Stores a String, Long, Integer or Boolean (others as their text); null removes the key. */
	public void setValue(String key, Object value) {
		SharedPreferences.Editor editor = prefs.edit();
		if (value == null) {
			editor.remove(key);
		} else if (value instanceof Long) {
			editor.putLong(key, (Long) value);
		} else if (value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		} else if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		} else {
			editor.putString(key, value.toString());
		}
		editor.apply();
	}

	public String getString(String key) {
		return prefs.getString(key, null);
	}

	public long getLong(String key) {
		return prefs.getLong(key, 0L);
	}
}
