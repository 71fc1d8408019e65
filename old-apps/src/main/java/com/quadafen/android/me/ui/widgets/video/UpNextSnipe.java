package com.quadafen.android.me.ui.widgets.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The "up next" notice over the player's corner; after its padding changes (the system bar moved)
 * it lays itself out again.
 */
public class UpNextSnipe extends FrameLayout {

    public UpNextSnipe(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateLayout() {
        requestLayout();
        invalidate();
    }
}
