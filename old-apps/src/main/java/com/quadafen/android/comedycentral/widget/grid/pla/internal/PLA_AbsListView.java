/*
 * Lets callers listen to scrolling with a listener typed on this class: setOnScrollListener wraps
 * it in a platform scroll listener that forwards each call, passing this view in place of the
 * platform's view argument.
 */
package com.quadafen.android.comedycentral.widget.grid.pla.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * The base of the old app's grid list ("PLA"), on the platform list view, with its scroll listener
 * that names this type.
 */
public class PLA_AbsListView extends ListView {

    public interface OnScrollListener {
        /**
         * These state values equal the platform's idle, touch-scroll and fling constants, so the
         * platform's state is passed on unchanged.
         */
        int SCROLL_STATE_IDLE = 0;
        int SCROLL_STATE_TOUCH_SCROLL = 1;
        int SCROLL_STATE_FLING = 2;

        void onScrollStateChanged(PLA_AbsListView view, int scrollState);

        void onScroll(PLA_AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }

    public PLA_AbsListView(Context context) {
        super(context);
    }

    public PLA_AbsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(final OnScrollListener listener) {
        // Null clears the platform listener instead of wrapping null; each call replaces the
        // earlier wrapper.
        super.setOnScrollListener(listener == null ? null : new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                listener.onScrollStateChanged(PLA_AbsListView.this, scrollState);
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                listener.onScroll(PLA_AbsListView.this, first, visible, total);
            }
        });
    }
}
