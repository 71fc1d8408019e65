/*
 * Refreshes lock icons for the display boxes held directly in this frame.
 * updateLockStatusOnChildren calls updateLockIcon on each direct child that is a
 * RiverFragment.DisplayBox. It skips other children and does not search inside them.
 */
package com.quadafen.android.comedycentral.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.quadafen.android.comedycentral.fragment.RiverFragment;

public class TveListeningFrameLayout extends FrameLayout {
    public TveListeningFrameLayout(Context context) {
        super(context);
    }

    public TveListeningFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TveListeningFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void updateLockStatusOnChildren() {
        int numberChildren = this.getChildCount();

        for (int childNumber = 0; childNumber != numberChildren; childNumber++) {
            View maybeDisplayBox = this.getChildAt(childNumber);

            if (maybeDisplayBox instanceof RiverFragment.DisplayBox) {
                ((RiverFragment.DisplayBox) maybeDisplayBox).updateLockIcon();
            }
        }
    }
}
