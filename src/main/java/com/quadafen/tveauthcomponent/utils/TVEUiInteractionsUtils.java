package com.quadafen.tveauthcomponent.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.view.inputmethod.InputMethodManager;

/**
 * The UI interactions utilities
 */
public class TVEUiInteractionsUtils {
    private TVEUiInteractionsUtils() {
    }

    /**
     * Hide the virtual keyboard associated with a fragment (if so)
     *
     * @param fragment       The fragment we are working with
     * @param relativeViewId A relative view on which the hiding is applied
     */
    public static void hideVirtualKeyboard(Fragment fragment, int relativeViewId) {
        // Acts only when the fragment is attached, a positive view id was given, and the device
        // has no hardware keys. Otherwise nothing happens.
        if (fragment.getActivity() != null && relativeViewId > 0 &&
            fragment.getResources().getConfiguration().keyboard == Configuration.KEYBOARD_NOKEYS) {

            InputMethodManager imm = (InputMethodManager) fragment.getActivity().getApplicationContext()
                                                                  .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Needs the fragment's view to exist and contain this id. That view's window token
            // selects which window's input is hidden.
            imm.hideSoftInputFromWindow(fragment.getView()
                                                .findViewById(relativeViewId).getWindowToken(), 0);
        }
    }

    /**
     * Hide the virtual keyboard for a given window token (if so)
     *
     * @param context   The associated context
     * @param windowToken The window token
     */
    public static void hideVirtualKeyboard(Context context, IBinder windowToken) {
        // A null context or token, or a device with hardware keys, leaves the keyboard untouched.
        if (context != null && windowToken != null &&
            context.getResources().getConfiguration().keyboard == Configuration.KEYBOARD_NOKEYS) {

            InputMethodManager imm = (InputMethodManager) context.getApplicationContext()
                                                                 .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    /**
     * Display the virtual keyboard
     *
     * @param context The given context
     */
    public static void showVirtualKeyboard(Context context) {
        if (context != null) {
            int keyboard = context.getResources().getConfiguration().keyboard;
            InputMethodManager imm = (InputMethodManager) context.getApplicationContext()
                                                                 .getSystemService(Context.INPUT_METHOD_SERVICE);
            // This toggles rather than only shows, and ignores hardware keys. Whether an already
            // visible keyboard is hidden depends on how it was opened.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }
}
