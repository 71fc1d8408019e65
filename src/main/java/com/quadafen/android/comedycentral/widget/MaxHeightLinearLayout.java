/*
 * LinearLayout that can cap its measured height. The cap is read from a styleable attribute at
 * inflation or set later with setMaxHeight, and -1 means no cap.
 */
package com.quadafen.android.comedycentral.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.quadafen.android.comedycentral.R;

public class MaxHeightLinearLayout extends LinearLayout {
    private int mMaxHeight = -1;

    public MaxHeightLinearLayout(Context context) {
        super(context);
    }

    public MaxHeightLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightLinearLayout);
            // Index 0 is the first attribute of the MaxHeightLinearLayout styleable. When it is
            // absent, the -1 default is kept.
            mMaxHeight = array.getDimensionPixelSize(0, mMaxHeight);
            array.recycle();
        }
    }

    public MaxHeightLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When a cap is set, the parent's height spec is replaced rather than combined. With a cap
        // of 300 and an EXACTLY 500 spec, the layout is measured AT_MOST 300.
        super.onMeasure(widthMeasureSpec, mMaxHeight > -1 ? MeasureSpec.makeMeasureSpec(mMaxHeight,
                MeasureSpec.AT_MOST) : heightMeasureSpec);
    }
}
