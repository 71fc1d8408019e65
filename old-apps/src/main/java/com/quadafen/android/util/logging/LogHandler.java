/*
 * The sink PLog forwards to. It has one method for each Android log level, from verbose to wtf,
 * each with and without a throwable, plus a build-type query. Passing an implementation to
 * PLog.setLogHandler redirects all PLog output.
 */
package com.quadafen.android.util.logging;

/** Where {@link PLog} writes. */
public interface LogHandler {
    void v(String tag, String message);
    void d(String tag, String message);
    void i(String tag, String message);
    void w(String tag, String message);
    void e(String tag, String message);
    void wtf(String tag, String message);
    void v(String tag, String message, Throwable throwable);
    void d(String tag, String message, Throwable throwable);
    void i(String tag, String message, Throwable throwable);
    void w(String tag, String message, Throwable throwable);
    void e(String tag, String message, Throwable throwable);
    void wtf(String tag, String message, Throwable throwable);

    /** True in a development build (more is logged). */
    boolean isDevelopment();
}
