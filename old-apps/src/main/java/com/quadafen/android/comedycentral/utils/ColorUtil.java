package com.quadafen.android.comedycentral.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.TextView;

/**
 * Colour helpers of the old phone app. Where two are given, the first is the touch colour (while
 * pressed, selected or checked) and the second the normal one.
 */
public final class ColorUtil {
    private ColorUtil() {
    }

    private static final int[][] ACTIVE_STATES = {
            {android.R.attr.state_pressed}, {android.R.attr.state_selected}, {android.R.attr.state_checked}};

    /** The active drawable while pressed, selected or checked, else the normal one. */
    public static StateListDrawable getStateListDrawable(Drawable active, Drawable normal) {
        StateListDrawable states = new StateListDrawable();
        for (int[] state : ACTIVE_STATES) {
            states.addState(state, active);
        }
        states.addState(new int[] {}, normal);
        return states;
    }

    /** The active drawable on touch, transparent otherwise. */
    public static StateListDrawable getStateListDrawable(Drawable active) {
        return getStateListDrawable(active, new ColorDrawable(Color.TRANSPARENT));
    }

    public static StateListDrawable getStateListDrawable(int activeColor, int normalColor) {
        return getStateListDrawable(new ColorDrawable(activeColor), new ColorDrawable(normalColor));
    }

    public static void setTextViewFontColor(TextView view, int color) {
        view.setTextColor(color);
    }

    /** The active colour while pressed, selected or checked, the normal one otherwise. */
    public static void setTextViewFontColor(TextView view, int activeColor, int normalColor) {
        final int[][] states = new int[ACTIVE_STATES.length + 1][];
        final int[] colors = new int[ACTIVE_STATES.length + 1];
        for (int i = 0; i < ACTIVE_STATES.length; i++) {
            states[i] = ACTIVE_STATES[i];
            colors[i] = activeColor;
        }
        states[ACTIVE_STATES.length] = new int[] {};
        colors[ACTIVE_STATES.length] = normalColor;
        view.setTextColor(new ColorStateList(states, colors));
    }

    /** Tints the text view's compound drawables with the colour. */
    public static void setDrawablesColor(TextView view, int color) {
        for (Drawable drawable : view.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }
}
