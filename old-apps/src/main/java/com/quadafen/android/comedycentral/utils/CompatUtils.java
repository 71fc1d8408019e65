/*
 * Wraps two View calls in static helpers; each passes its arguments straight to the platform
 * method.
 */
package com.quadafen.android.comedycentral.utils;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * View calls whose names changed between Android versions, in one place.
 */
public final class CompatUtils {

    private CompatUtils() {
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }

    public static void removeOnGlobalLayoutListener(View view,
            ViewTreeObserver.OnGlobalLayoutListener listener) {
        // Removal only takes effect when the listener is the same instance that was added.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
}
