/*
 * FrameLayout that keeps the last system window insets it received and reports them to an optional
 * listener. It reports both when new insets arrive and at once when a listener is set after insets
 * are already known.
 */
package com.quadafen.android.comedycentral.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlayerFrameLayout extends FrameLayout {

    public interface OnFitSystemWindows {
        void onFitSystemWindows(Rect rect);
    }

    private Rect insets;
    private OnFitSystemWindows listener;

    public PlayerFrameLayout(Context context) {
        super(context);
    }

    public PlayerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        super.fitSystemWindows(insets);
        this.insets = insets;
        if (listener != null) {
            listener.onFitSystemWindows(insets);
        }
        // Returning false leaves the insets unconsumed, so the framework can still pass them on to
        // other views.
        return false;
    }

    public void setOnFitSystemWindowsListener(OnFitSystemWindows listener) {
        this.listener = listener;
        if (insets != null && listener != null) {
            listener.onFitSystemWindows(insets);
        }
    }
}
