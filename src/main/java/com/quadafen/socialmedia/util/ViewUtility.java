package com.quadafen.socialmedia.util;

import android.graphics.drawable.Drawable;
import android.view.View;

/** View helpers for the dialogs that build their views in code. */
public final class ViewUtility {
    private ViewUtility() {
    }

    /** A new id that no other view of the app uses. */
    public static int generateViewId() {
        return View.generateViewId();
    }

    public static void setBackground(final View view, final Drawable background) {
        view.setBackground(background);
    }
}
