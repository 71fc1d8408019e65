/*
 * A non-null drawable starts the foreground's transition over 250 ms, but only when the foreground
 * is a TransitionDrawable. The transition runs from the overlay's first layer to its second. Any
 * other foreground, or a null drawable, leaves the overlay as it is.
 */
package com.quadafen.android.me.ui.widgets.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

/** A network image with a foreground overlay (such as a gradient), shown once the image arrives. */
public class OverlayNetworkImageView extends NetworkImageView {
    private static final int OVERLAY_MILLIS = 250;

    public OverlayNetworkImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageDrawable(final Drawable drawable) {
        super.setImageDrawable(drawable);
        final Drawable overlay = getForeground();
        // Every non-null image calls startTransition again, and that restarts the transition from
        // its first layer.
        if (drawable != null && overlay instanceof TransitionDrawable) {
            ((TransitionDrawable) overlay).startTransition(OVERLAY_MILLIS);
        }
    }
}
