package com.quadafen.android.comedycentral.utils;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

/** A touch delegate whose hit area is a box of the given size centred on the delegate view, worked out at each
 * touch from where the view is at that time within the parent. */
public class DynamicTouchDelegate extends TouchDelegate {
    private final View delegateView;
    private final View parent;
    private final int width;
    private final int height;

    public DynamicTouchDelegate(View delegateView, View parent, int width, int height) {
        super(new Rect(), delegateView);
        this.delegateView = delegateView;
        this.parent = parent;
        this.width = width;
        this.height = height;
    }

    /** The hit area in the parent's coordinates. */
    Rect hitRect() {
        int[] viewLocation = new int[2];
        int[] parentLocation = new int[2];
        delegateView.getLocationInWindow(viewLocation);
        parent.getLocationInWindow(parentLocation);
        int centerX = viewLocation[0] - parentLocation[0] + delegateView.getWidth() / 2;
        int centerY = viewLocation[1] - parentLocation[1] + delegateView.getHeight() / 2;
        return new Rect(centerX - width / 2, centerY - height / 2, centerX + width / 2, centerY + height / 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (delegateView == null || delegateView.getVisibility() != View.VISIBLE) {
            return false;
        }
        Rect bounds = hitRect();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && !bounds.contains((int) event.getX(), (int) event.getY())) {
            return false;
        }
        MotionEvent forwarded = MotionEvent.obtain(event);
        forwarded.setLocation(delegateView.getWidth() / 2f, delegateView.getHeight() / 2f);
        boolean handled = delegateView.dispatchTouchEvent(forwarded);
        forwarded.recycle();
        return handled;
    }
}
