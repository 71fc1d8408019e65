/*
 * Scrolls so that a chosen child sits near the top. Since a ScrollView holds a single direct
 * child, every added view goes into one internal vertical LinearLayout. Each layout pass records
 * each child's top offset. A scroll requested before any offsets exist is stored and replayed
 * after the next layout.
 */
package com.quadafen.android.comedycentral.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.common.collect.Lists;
import com.quadafen.android.comedycentral.utils.UiUtils;

import java.util.List;

public class SnappingScrollView extends ScrollView {
    private static final String TAG = "SnappingScrollView";
    /**
     * Index of a scroll waiting for layout, or -1 when none is pending.
     */
    private int scrollRequested = -1;
    private int actionBarHeight;
    private LinearLayout container;
    private List<Integer> heights = Lists.newArrayList();

    public SnappingScrollView(Context context) {
        super(context);
        init();
    }

    public SnappingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SnappingScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        actionBarHeight = UiUtils.getActionBarHeight(getContext());

        container = new LinearLayout(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(params);
        container.setOrientation(LinearLayout.VERTICAL);
    
        // Calls super.addView because the overrides below would place the container inside itself.
        super.addView(container, 0, container.getLayoutParams());

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                int lastChild = container.getChildCount();

                if (lastChild != 0) {
                    int lastChildHeight = container.getChildAt(lastChild - 1).getHeight();
                    // For example, a height of 1000, a last child of 300 and a bar of 100 give
                    // 600. That lets the last child's top scroll up to one action bar height below
                    // the top.
                    int paddingBottom = getHeight() - lastChildHeight - actionBarHeight;
                    container.setPadding(0, 0, 0, paddingBottom);
                }
            }
        });
    }

    public void scrollToChild(int which) {
        if (heights.size() == 0) {
            Log.w(TAG, "No heights available for scrolling to a child?!");
            scrollRequested = which;
        } else {
            // The index is clamped, so 5 with three children scrolls to the third child and a
            // negative index scrolls to the top.
            smoothScrollTo(0, heights.get(Math.max(0, Math.min(heights.size() - 1, which))));
            scrollRequested = -1;
        }
    }
    
    /**
     * Every addView overload, including those used when inflating from XML, forwards to the
     * container.
     */
    @Override
    public void addView(View child) {
        Log.v(TAG, "adding view: " + child);
        container.addView(child);
    }

    @Override
    public void addView(View child, int index) {
        Log.v(TAG, "adding view1: " + child);
        container.addView(child, index);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        Log.v(TAG, "adding view2: " + child);
        container.addView(child, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        Log.v(TAG, "adding view3: " + child);
        container.addView(child, index, params);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int numChildren = container.getChildCount();

        // heights[i] is the sum of the heights of the children before i, so children of 100, 200
        // and 50 give 0, 100 and 300. With no children the list still holds 0.
        heights.clear();
        heights.add(0);

        for(int i=1; i < numChildren; i++) {
            int lastHeight = heights.get(i-1);
            int increment = container.getChildAt(i-1).getHeight();

            heights.add(lastHeight + increment);
        }

        if(scrollRequested != -1) {
            scrollToChild(scrollRequested);
        }
    }
}
