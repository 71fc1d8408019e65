package com.quadafen.android.comedycentral.utils;

import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.quadafen.android.util.logging.LogHandler;

/**
 * The player's log, to logcat; warnings and errors also go to Crashlytics, with their exceptions.
 */
public class CrashlyticsLogHandler implements LogHandler {

    @Override
    public void v(String tag, String message) {
        Log.v(tag, message);
    }

    @Override
    public void d(String tag, String message) {
        Log.d(tag, message);
    }

    @Override
    public void i(String tag, String message) {
        Log.i(tag, message);
    }

    @Override
    public void w(String tag, String message) {
        Log.w(tag, message);
        Crashlytics.log(tag + ": " + message);
    }

    @Override
    public void e(String tag, String message) {
        Log.e(tag, message);
        Crashlytics.log(tag + ": " + message);
    }

    @Override
    public void wtf(String tag, String message) {
        Log.wtf(tag, message);
        Crashlytics.log(tag + ": " + message);
    }

    @Override
    public void v(String tag, String message, Throwable throwable) {
        Log.v(tag, message, throwable);
    }

    @Override
    public void d(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }

    @Override
    public void i(String tag, String message, Throwable throwable) {
        Log.i(tag, message, throwable);
    }

    @Override
    public void w(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
        Crashlytics.logException(throwable);
    }

    @Override
    public void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
        Crashlytics.logException(throwable);
    }

    @Override
    public void wtf(String tag, String message, Throwable throwable) {
        Log.wtf(tag, message, throwable);
        Crashlytics.logException(throwable);
    }

    @Override
    public boolean isDevelopment() {
        return false;
    }
}
