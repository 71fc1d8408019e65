/*
 * Passes each LogHandler call straight to android.util.Log at the same level, with tag, message
 * and throwable unchanged, so the output is the same as calling Log directly.
 */
package com.quadafen.android.util.logging;

import android.util.Log;

/**
 * Basically a wrapper around the default Android logging methods
 *
 */

public class DefaultLogHandler implements LogHandler {

    @Override
    public void v(String tag, String message) {
        // No prefix or filtering is applied, unlike AnotherLogHandler, which adds a marker before
        // each message.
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
    }

    @Override
    public void e(String tag, String message) {
        Log.e(tag, message);
    }

    @Override
    public void wtf(String tag, String message) {
        // Log.wtf is meant for conditions that should never happen, and depending on system
        // settings it may end the process.
        Log.wtf(tag, message);
    }

    @Override
    public void v(String tag, String message, Throwable throwable) {
        // The throwable overloads let Log add the stack trace after the message.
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
    }

    @Override
    public void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    @Override
    public void wtf(String tag, String message, Throwable throwable) {
        Log.wtf(tag, message, throwable);
    }

    @Override
    public boolean isDevelopment() {
        // Returns false, the same as AnotherLogHandler.
        return false;
    }
}
