package com.quadafen.android.me.helpers;

import android.view.View;

/**
 * Shows a hidden view and hides it again on the next toggle; {@link #reset} forgets the views it
 * showed (a recycled row starts hidden).
 */
public class ViewToggler {

    private boolean shown;

    public void toggle(final View view) {
        shown = !shown;
        view.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
    }

    public void reset() {
        shown = false;
    }
}
