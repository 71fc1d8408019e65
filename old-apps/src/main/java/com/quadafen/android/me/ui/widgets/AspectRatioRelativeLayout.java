package com.quadafen.android.me.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A relative layout whose height follows its width at a ratio (width / height, e.g. 16:9); a
 * ratio of 0 or less lets it fill what it is given (full screen).
 */
public class AspectRatioRelativeLayout extends RelativeLayout {

    private float aspectRatio = -1f;

    public AspectRatioRelativeLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(final float aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        if (aspectRatio <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        final int width = View.MeasureSpec.getSize(widthMeasureSpec);
        final int height = Math.round(width / aspectRatio);
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }
}
