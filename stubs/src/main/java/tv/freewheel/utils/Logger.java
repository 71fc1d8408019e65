/* Stand-in for the FreeWheel ad SDK (not served by any registry): its log level. */
package tv.freewheel.utils;

public class Logger {
    private static int level;

    public static void setLogLevel(int logLevel) {
        level = logLevel;
    }

    public static int getLogLevel() {
        return level;
    }
}
