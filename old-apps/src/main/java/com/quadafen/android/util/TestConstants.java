package com.quadafen.android.util;

import com.brightcove.player.event.EventEmitter;

/** Names of the test log event that {@link TestUtils#dteLog(String, int, Boolean)} emits, and the bus it
 * goes to (none until a test sets one). */
public final class TestConstants {
    public static final String ON_LOG = "onLog";
    public static final String LOG_MSG = "logMessage";
    public static EventEmitter LOG_EMITTER;

    private TestConstants() {
    }
}
