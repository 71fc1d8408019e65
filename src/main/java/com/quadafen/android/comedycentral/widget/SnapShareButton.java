/*
 * Inflates the share button layout into itself from every constructor, so it has the same children
 * whether built in code or from XML.
 */
package com.quadafen.android.comedycentral.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.quadafen.android.comedycentral.R;

public class SnapShareButton extends FrameLayout {
    public SnapShareButton(Context context) {
        super(context);
        init();
    }

    public SnapShareButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SnapShareButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * The layout comes from the system inflater service and is attached as children of this frame.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_snap_share_button, this);
    }
}
