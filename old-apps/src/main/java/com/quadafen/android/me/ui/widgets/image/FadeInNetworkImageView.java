/*
 * A non-null bitmap makes the view fully transparent and then animates its alpha to 1 over 250 ms.
 * A null bitmap just clears the image and leaves the alpha as it is.
 */
package com.quadafen.android.me.ui.widgets.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

/** A network image that fades in once its bitmap arrives. */
public class FadeInNetworkImageView extends NetworkImageView {
    private static final int FADE_MILLIS = 250;

    public FadeInNetworkImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(final Bitmap bm) {
        super.setImageBitmap(bm);
        if (bm != null) {
            // Alpha is reset to 0 first, so each new bitmap fades in from invisible even when the
            // previous one had already reached full opacity.
            setAlpha(0f);
            animate().alpha(1f).setDuration(FADE_MILLIS);
        }
    }
}
