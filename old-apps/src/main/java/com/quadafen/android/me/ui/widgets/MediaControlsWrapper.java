/*
 * Passes visibility changes of this container to one listener. setVisibilityListener replaces any
 * earlier listener, and passing null stops the notices.
 */
package com.quadafen.android.me.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** The player controls' container; it tells its listener when it is shown or hidden. */
public class MediaControlsWrapper extends FrameLayout {

    public interface VisibilityListener {
        void onVisibilityChanged(int visibility);
    }

    private VisibilityListener visibilityListener;

    public MediaControlsWrapper(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVisibilityListener(final VisibilityListener listener) {
        visibilityListener = listener;
    }

    @Override
    protected void onVisibilityChanged(final View changedView, final int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Android also calls onVisibilityChanged when an ancestor's visibility changes, with
        // changedView set to that ancestor. The identity check forwards only changes made to this
        // view itself.
        if (changedView == this && visibilityListener != null) {
            visibilityListener.onVisibilityChanged(visibility);
        }
    }
}
