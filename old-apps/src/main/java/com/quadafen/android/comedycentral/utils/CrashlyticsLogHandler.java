/*
 * Extends the default log handler: each warning, error and wtf call still logs as the parent does,
 * and is then also sent to Crashlytics.
 */
package com.quadafen.android.comedycentral.utils;

import com.crashlytics.android.Crashlytics;
import com.quadafen.android.util.logging.DefaultLogHandler;

/**
 * The player's log, to logcat; warnings and errors also go to Crashlytics, with their exceptions.
 */
public class CrashlyticsLogHandler extends DefaultLogHandler {

    @Override
    public void w(String tag, String message) {
        super.w(tag, message);
        // Without a throwable, the tag and message are joined into one line in the Crashlytics
        // log.
        Crashlytics.log(tag + ": " + message);
    }

    @Override
    public void e(String tag, String message) {
        super.e(tag, message);
        Crashlytics.log(tag + ": " + message);
    }

    @Override
    public void wtf(String tag, String message) {
        super.wtf(tag, message);
        Crashlytics.log(tag + ": " + message);
    }

    @Override
    public void w(String tag, String message, Throwable throwable) {
        super.w(tag, message, throwable);
        // With a throwable, only the exception is sent to Crashlytics, not the message; the
        // message reaches only the parent's log.
        Crashlytics.logException(throwable);
    }

    @Override
    public void e(String tag, String message, Throwable throwable) {
        super.e(tag, message, throwable);
        Crashlytics.logException(throwable);
    }

    @Override
    public void wtf(String tag, String message, Throwable throwable) {
        super.wtf(tag, message, throwable);
        Crashlytics.logException(throwable);
    }
}
