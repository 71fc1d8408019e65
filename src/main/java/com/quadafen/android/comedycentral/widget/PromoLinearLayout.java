/*
 * LinearLayout whose width is derived from the height it is offered, at 0.5625 (0.75 × 0.75) of
 * it.
 */
package com.quadafen.android.comedycentral.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PromoLinearLayout extends LinearLayout {

    public PromoLinearLayout(Context context) {
        super(context);
    }

    public PromoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PromoLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec's own size is dropped and only its mode is kept. A height of 800 gives a
        // width of 450, and 1000 gives 562 after truncation.
        super.onMeasure(MeasureSpec.makeMeasureSpec((int)(MeasureSpec.getSize(heightMeasureSpec) * 0.75 * 0.75), MeasureSpec.getMode(widthMeasureSpec)), heightMeasureSpec);
    }

}
