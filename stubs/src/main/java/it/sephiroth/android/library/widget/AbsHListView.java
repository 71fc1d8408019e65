/* Stand-in for HListView (the horizontal list view library is not served by any registry): the base of the
 * list, here on the platform ListView, with the library's scroll listener that names this type. */
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

public class AbsHListView extends ListView {

    public interface OnScrollListener {
        int SCROLL_STATE_IDLE = 0;
        int SCROLL_STATE_TOUCH_SCROLL = 1;
        int SCROLL_STATE_FLING = 2;

        void onScrollStateChanged(AbsHListView view, int scrollState);

        void onScroll(AbsHListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }

    public AbsHListView(Context context) {
        super(context);
    }

    public AbsHListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(final OnScrollListener listener) {
        super.setOnScrollListener(listener == null ? null : new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                listener.onScrollStateChanged(AbsHListView.this, scrollState);
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                listener.onScroll(AbsHListView.this, first, visible, total);
            }
        });
    }

    /** Scrolls so the item stands offset pixels from the start. */
    public void setSelectionFromLeft(int position, int offset) {
        setSelectionFromTop(position, offset);
    }

    public void smoothScrollToPositionFromLeft(int position, int offset) {
        smoothScrollToPositionFromTop(position, offset);
    }

    public void smoothScrollToPositionFromLeft(int position, int offset, int duration) {
        smoothScrollToPositionFromTop(position, offset, duration);
    }
}
