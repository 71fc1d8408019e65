/*
 * Forwards every log call to android.util.Log at the matching level, keeping the tag and
 * throwable, but puts a fixed marker in front of each message. Output sent through this handler
 * can then be told apart from direct Log calls. It is a second LogHandler beside the plain
 * wrapper, showing that code holding the interface can send messages elsewhere.
 */
package com.quadafen.android.util.logging;

import android.util.Log;

/*
 * Implementation of the LogHandler interface showing that log messages can be redirected as desired.
 *
 *
 * Simply wrapping the default Log comands in this example.
 */
public class AnotherLogHandler implements LogHandler {

    @Override
    public void v(String tag, String message){
        // The marker is joined in front of the message, so a null message is logged as the marker
        // followed by the text "null".
        Log.v(tag, "AnotherLogHandler - " + message);
    }

    @Override
    public void d(String tag, String message){
        Log.d(tag, "AnotherLogHandler - " + message);
    }

    @Override
    public void i(String tag, String message){
        Log.i(tag, "AnotherLogHandler - " + message);
    }

    @Override
    public void w(String tag, String message){
        Log.w(tag, "AnotherLogHandler - " + message);
    }

    @Override
    public void e(String tag, String message){
        Log.e(tag, "AnotherLogHandler - " + message);
    }

    @Override
    public void wtf(String tag, String message){
        Log.wtf(tag, "AnotherLogHandler - " + message);
    }

    /**
     * The three-argument overloads pass the throwable through unchanged, so Log adds its stack
     * trace after the prefixed message.
     */
    @Override
    public void v(String tag, String message, Throwable throwable) {
        Log.v(tag, "AnotherLogHandler - " + message, throwable);
    }

    @Override
    public void d(String tag, String message, Throwable throwable) {
        Log.d(tag, "AnotherLogHandler - " + message, throwable);
    }

    @Override
    public void i(String tag, String message, Throwable throwable) {
        Log.i(tag, "AnotherLogHandler - " + message, throwable);
    }

    @Override
    public void w(String tag, String message, Throwable throwable) {
        Log.w(tag, "AnotherLogHandler - " + message, throwable);
    }

    @Override
    public void e(String tag, String message, Throwable throwable) {
        Log.e(tag, "AnotherLogHandler - " + message, throwable);
    }

    @Override
    public void wtf(String tag, String message, Throwable throwable) {
        Log.wtf(tag, "AnotherLogHandler - " + message, throwable);
    }


    @Override
    public boolean isDevelopment() {
        // Returns false, as DefaultLogHandler does.
        return false;
    }
}
