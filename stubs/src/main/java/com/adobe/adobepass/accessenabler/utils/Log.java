// Stand-in for the Adobe Pass AccessEnabler SDK's logger (com.adobe.adobepass.accessenabler), which no registry
// serves: it writes to android.util.Log.
package com.adobe.adobepass.accessenabler.utils;

public class Log {
    public static void d(String tag, String message) { android.util.Log.d(tag, message); }
    public static void i(String tag, String message) { android.util.Log.i(tag, message); }
    public static void w(String tag, String message) { android.util.Log.w(tag, message); }
    public static void e(String tag, String message) { android.util.Log.e(tag, message); }
}
