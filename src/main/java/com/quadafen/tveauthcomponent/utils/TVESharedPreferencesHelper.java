package com.quadafen.tveauthcomponent.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The component's own flags and counters (login-completed sent, Elvis screens shown, the fake
 * Elvis settings) in one private SharedPreferences file, shared by every caller.
 */
public class TVESharedPreferencesHelper {

    private static final String PREFS_NAME = "tve_auth_component";
    private static TVESharedPreferencesHelper instance;

    private final SharedPreferences prefs;

    private TVESharedPreferencesHelper(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized TVESharedPreferencesHelper getInstance(Context context) {
        if (instance == null) {
            instance = new TVESharedPreferencesHelper(context);
        }
        return instance;
    }

    public boolean readBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void writeBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** 0 when unset. */
    public int readInt(String key) {
        Object value = prefs.getAll().get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public void writeInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /** 0 when unset; a value written with writeInt (ELVIS_FINISH_DATE's reset to -1) reads as a long. */
    public long readLong(String key) {
        Object value = prefs.getAll().get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public void writeLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    /** Drops the fake Elvis settings (IS_ELVIS_FAKE and every ELVIS_FAKE_ value). */
    public void resetElvisFake() {
        SharedPreferences.Editor editor = prefs.edit().remove("IS_ELVIS_FAKE");
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith("ELVIS_FAKE_")) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    /** Lets the Elvis warning, ended and terminated screens show again. */
    public void resetElvisScreens() {
        prefs.edit()
                .remove("IS_ELVIS_WARNING_SHOWED")
                .remove("IS_ENDED_SCREEN_SHOWED")
                .remove("IS_TERMINATED_SCREEN_SHOWED")
                .apply();
    }
}
