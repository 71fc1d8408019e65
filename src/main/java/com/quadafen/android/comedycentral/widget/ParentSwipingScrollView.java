/*
 * ScrollView that decides, per gesture, when its parent may take over the touch stream.
 * ACTION_DOWN records the start point and blocks parent interception. onTouchEvent then releases
 * the parent on a vertical drag over non-scrollable content, or on a horizontal drag unless a
 * vertical scroll began first. UP or CANCEL releases it.
 */
package com.quadafen.android.comedycentral.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class ParentSwipingScrollView extends ScrollView {

    /**
     * Minimum travel in pixels, from ViewConfiguration, before a move counts as a drag on either
     * axis.
     */
    private int mTouchSlop;
    private float mCurrX = 0;
    private float mCurrY = 0;
    private boolean movingYFirst;

    public ParentSwipingScrollView(Context context) {
        super(context);
        init();
    }

    public ParentSwipingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ParentSwipingScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        ViewConfiguration vc = ViewConfiguration.get(getContext());
        mTouchSlop = vc.getScaledTouchSlop();
    }

    private boolean canScroll() {
        boolean scrollEnabled = false;
        View child = getChildAt(0);
        if (child != null) {
            int childHeight = child.getHeight();
            // Content scrolls only when the child plus vertical padding is taller than this view.
            // With a height of 800 and 50 padding on each side, a 700 child does not scroll but a
            // 701 child does.
            scrollEnabled = getHeight() < childHeight + getPaddingTop() + getPaddingBottom();
        }

        return scrollEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mCurrX = event.getX();
                mCurrY = event.getY();
                movingYFirst = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                // Any other action, such as an extra pointer going down, keeps the parent blocked.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Distances are measured from the ACTION_DOWN point, not from the previous move.
                // Because the vertical test comes first, a diagonal drag past the slop on both
                // axes is treated as vertical.
                if (Math.abs(event.getY() - mCurrY) > mTouchSlop) {
                    if (canScroll()) {
                        movingYFirst = true;
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else if (Math.abs(mCurrX - event.getX()) > mTouchSlop) {
                    if (!movingYFirst) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
