/*
 * Horizontal scroll view that pads itself by the window's top and right system insets and keeps
 * the last insets, so getInsetRight can report the right inset later.
 */
package com.quadafen.android.comedycentral.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class WatchUpperRightScrollView extends HorizontalScrollView {
    private Rect insets;

    public WatchUpperRightScrollView(Context context) {
        super(context);
    }

    public WatchUpperRightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WatchUpperRightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override protected boolean fitSystemWindows(Rect insets) {
        super.fitSystemWindows(insets);

        this.insets = insets;

        // Only top and right are applied, and returning false leaves the insets unconsumed for
        // other views.
        setPadding(0, insets.top, insets.right, 0);

        return false;
    }

    /**
     * get the right inset if already available, otherwise 0
     *
     * @return the right inset, or zero if not fit yet.
     */
    public int getInsetRight() {
        return (insets == null) ? 0 : insets.right;
    }

}
