/*
 * Sizes the image view with a height spec built from its width spec, discarding the incoming
 * height spec.
 */
package com.quadafen.android.comedycentral.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view whose height is measured from its width spec, making it square.
 */
public class PromoImageView extends ImageView {

    public PromoImageView(Context context) {
        super(context);
    }

    public PromoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PromoImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Size and mode both come from the width spec. A width of EXACTLY 320 yields a height spec
        // of EXACTLY 320, and an UNSPECIFIED width yields an UNSPECIFIED height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getMode(widthMeasureSpec)));
    }

}
