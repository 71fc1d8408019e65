package com.quadafen.android.comedycentral.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A view pager inside a scrolling list: once it takes a touch, its parents may not take the
 * gesture from it, so a horizontal swipe pages instead of scrolling the list.
 */
public class NestedContentViewPager extends ViewPager {

    public NestedContentViewPager(Context context) {
        super(context);
    }

    public NestedContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final boolean intercept = super.onInterceptTouchEvent(event);
        if (intercept && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return intercept;
    }
}
