package com.quadafen.android.comedycentral.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/** Colour helpers of the old phone app. */
public final class ColorUtil {
    private ColorUtil() {
    }

    /** The normal drawable, and the other one while pressed, selected or checked. */
    public static StateListDrawable getStateListDrawable(Drawable normal, Drawable active) {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[] {android.R.attr.state_pressed}, active);
        states.addState(new int[] {android.R.attr.state_selected}, active);
        states.addState(new int[] {android.R.attr.state_checked}, active);
        states.addState(new int[] {}, normal);
        return states;
    }
}
