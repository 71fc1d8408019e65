package com.quadafen.android.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.brightcove.player.event.EventEmitter;

import java.util.HashMap;
import java.util.Map;

public class TestUtils {

    protected static final String TAG_VENDOR = "JELLY";
    protected static final String TAG_DTE = "DTE";


    /**
     * Toast.makeText and show must be called from a thread with a Looper, normally the main
     * thread.
     */
    public static void showAlert(final Context context, final String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Utility methods used to log important application checkpoints. Methods will prepend message with {METHOD: method-name} {MSG: msg}
     */
    public static void dteLog() {
        String method = "METHOD: " + getCallingMethodName();

        Log.i(TAG_DTE, " \n\t\t" + method);
    }

    public static void dteLog(String msg) {
        String method = "METHOD: " + getCallingMethodName();

        Log.i(TAG_DTE, " \n\t\t" + method + " \n\t\tMSG: " + msg);
    }


    public static void dteLog(String msg, int level) {
        dteLogWithMethod("METHOD: " + getCallingMethodName(), msg, level);
    }

    private static void dteLogWithMethod(String method, String msg, int level) {

        // Only the five listed Log levels produce output. Any other value, such as Log.ASSERT,
        // logs nothing.
        switch (level) {
        case Log.INFO:
            Log.i(TAG_DTE, " \n\t\t" + method + " \n\t\tMSG: " + msg);
            break;
        case Log.DEBUG:
            Log.d(TAG_DTE, " \n\t\t" + method + " \n\t\tMSG: " + msg);
            break;
        case Log.VERBOSE:
            Log.v(TAG_DTE, " \n\t\t" + method + " \n\t\tMSG: " + msg);
            break;
        case Log.WARN:
            Log.w(TAG_DTE, " \n\t\t" + method + " \n\t\tMSG: " + msg);
            break;
        case Log.ERROR:
            Log.e(TAG_DTE, " \n\t\t" + method + " \n\t\tMSG: " + msg);
            break;
        default:
            //nothing for compliance
        }

    }

    public static void dteLog(String msg, int level, Boolean sendToLog) {
        dteLogWithMethod("METHOD: " + getCallingMethodName(), msg, level);

        // sendToLog is a boxed Boolean, so a null value throws NullPointerException when it is
        // unboxed here. Logcat output has already been written by then.
        if (sendToLog) {
            EventEmitter emitter = TestConstants.LOG_EMITTER;
            // When no emitter is set, the message goes to logcat only.
            if (null != emitter) {
                Map<String, Object> properties = new HashMap<String, Object>();
                // Only the message is forwarded. The level and the calling method name are not
                // included in the event.
                properties.put(TestConstants.LOG_MSG, msg);
                emitter.emit(TestConstants.ON_LOG, properties);
            }
        }
    }

    public static void trace() {
        String method = "METHOD: " + getCallingMethodName();

        Log.i(TAG_VENDOR, " \n\t\t" + method);
    }

    public static void trace(String msg) {
        String method = "METHOD: " + getCallingMethodName();

        Log.i(TAG_VENDOR, " \n\t\t" + method + " \n\t\tMSG: " + msg);
    }

    public static void trace(String tag, String msg) {
        String method = "METHOD: " + getCallingMethodName();

        Log.i(tag, " \n\t\t" + method + " \n\t\tMSG: " + msg);
    }

    protected static String getCurrentMethod() {
        return getCurrentMethodNameFromThread(0);
    }

    protected static String getCallingMethodName() {
        return getCurrentMethodNameFromThread(1);
    }

    /**
     * Method that returns the name of the executing method
     *
     * @param level The depth of the stack. So, zero refers to "this" method.
     * @return The method name
     */
    protected static String getCurrentMethodNameFromThread(int level) {
        // The 4 skips the stack-walk frames plus this method and its one-line wrapper. The frame
        // it names therefore depends on exact call depth: adding or removing a helper between a
        // public logging method and here shifts the result. A stack shallower than the offset
        // throws ArrayIndexOutOfBoundsException.
        int offset = level + 4;
        return Thread.currentThread().getStackTrace()[offset].getClassName() + "." + Thread.currentThread().getStackTrace()[offset].getMethodName();
    }

    /**
     * Checks for WiFi, Ethernet and/or Mobile (cellular) internet connection, falling back to the active network.
     */
    public static boolean hasInternetConnection(final Context context) {
        // Types are checked in a fixed order: WiFi, Ethernet, mobile, then the active network. The
        // first connected one wins. getNetworkInfo returns null for a type the device lacks, and
        // hasConnection guards against that.
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean hasCon = false;

        if (hasConnection(conMgr, ConnectivityManager.TYPE_WIFI)) {
            // we have wifi connection, no need to check mobile connection
            hasCon = true;
        } else if (hasConnection(conMgr, ConnectivityManager.TYPE_ETHERNET)) {
            // if we don't have the wifi connection or the OS is not detecting
            // we have a wired connection, no need to
            // check mobile connection
            hasCon = true;
        } else if (hasConnection(conMgr, ConnectivityManager.TYPE_MOBILE)) {
            // we don't have any of WIFI, we may have mobile, or we don't have
            // any internet connection
            // note here, the OS will detect if the our request is not satisfied
            // by wifi but if the mobile
            // connection is off, or unavailable, we will get
            // a "no internet connection" warning
            hasCon = true;
        } else {
            // if the OS is not detecting what type of internet connection we
            // have, you should add more
            // checks here. IE, check if you are connected to VPN or something
            NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();

            // getActiveNetworkInfo returns null when no network is active.
            if ((activeNetwork != null) && activeNetwork.isConnected()) {
                Log.d("AppUtils", "active connected.");

                hasCon = true;
            }
        }

        return hasCon;
    }

    public static boolean hasWifiConnection(Context contexts) {
        ConnectivityManager conMgr = (ConnectivityManager) contexts.getSystemService(Context.CONNECTIVITY_SERVICE);

        return hasConnection(conMgr, ConnectivityManager.TYPE_WIFI);
    }

    private static boolean hasConnection(final ConnectivityManager manager, final int type) {
        boolean conn = false;
        NetworkInfo networkInfo = manager.getNetworkInfo(type);

        if ((networkInfo != null) && networkInfo.isConnected()) {
            conn = true;

            Log.d("AppUtils", "Network type: " + type + " is connected.");
        }

        return conn;
    }
}
