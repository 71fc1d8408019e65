/*
 * A static facade over a replaceable LogHandler. Every logging method reads the current handler at
 * the moment of the call and forwards its arguments unchanged, so a call to setLogHandler affects
 * only later messages. No level filtering happens here; filtering is left to the handler.
 */
package com.quadafen.android.util.logging;

/** The old video player's log: every call goes to the handler set (logcat's {@link DefaultLogHandler} until
 * one is set). */
public final class PLog {
    /**
     * volatile so that a handler set on one thread is seen by logging calls on other threads. The
     * field is never null, because setLogHandler turns null into a default.
     */
    private static volatile LogHandler handler = new DefaultLogHandler();

    private PLog() {
    }

    /** A null handler puts back the default one. */
    public static void setLogHandler(LogHandler logHandler) {
        // Each null argument creates a new DefaultLogHandler instead of keeping one instance
        // around.
        handler = logHandler == null ? new DefaultLogHandler() : logHandler;
    }

    public static void v(String tag, String message) { handler.v(tag, message); }
    public static void d(String tag, String message) { handler.d(tag, message); }
    public static void i(String tag, String message) { handler.i(tag, message); }
    public static void w(String tag, String message) { handler.w(tag, message); }
    public static void e(String tag, String message) { handler.e(tag, message); }
    public static void wtf(String tag, String message) { handler.wtf(tag, message); }
    public static void v(String tag, String message, Throwable t) { handler.v(tag, message, t); }
    public static void d(String tag, String message, Throwable t) { handler.d(tag, message, t); }
    public static void i(String tag, String message, Throwable t) { handler.i(tag, message, t); }
    public static void w(String tag, String message, Throwable t) { handler.w(tag, message, t); }
    public static void e(String tag, String message, Throwable t) { handler.e(tag, message, t); }
    public static void wtf(String tag, String message, Throwable t) { handler.wtf(tag, message, t); }
}
