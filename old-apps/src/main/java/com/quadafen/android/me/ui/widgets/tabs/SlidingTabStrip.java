/*
 * Builds and syncs the tab row for a ViewPager. setViewPager detaches the page listener from any
 * earlier pager and removes the old tabs. It then adds one equal-width TextView per page, titled
 * by the adapter, registers the listener and marks the current page. Tab taps turn pages, and page
 * changes mark tabs, so selection follows in both directions. The tabs do not follow adapter
 * changes until setViewPager is called again.
 */
package com.quadafen.android.me.ui.widgets.tabs;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The tabs over a view pager: one per page, titled by the adapter's page titles; tapping a tab
 * turns to its page, and the page shown marks its tab selected.
 */
public class SlidingTabStrip extends LinearLayout {

    private ViewPager viewPager;

    /**
     * The listener is a single instance, so it can be removed from the old pager when a new pager
     * is set.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(final int position) {
            select(position);
        }
    };

    public SlidingTabStrip(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(final ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = pager;
        clearTabs();
        final PagerAdapter adapter = pager.getAdapter();
        // With no adapter, the field already points at the new pager, the old tabs are gone and no
        // listener is added, so the strip stays empty.
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // A per-iteration final copy, so each click handler keeps its own page index.
            final int page = i;
            final TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    viewPager.setCurrentItem(page);
                }
            });
            // Width 0 with weight 1 splits the width evenly; for example, 3 tabs in a 300 px strip
            // get 100 px each.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        pager.addOnPageChangeListener(pageListener);
        // onPageSelected fires only when the page changes, so the starting page is marked here by
        // hand.
        select(pager.getCurrentItem());
    }

    public void clearTabs() {
        removeAllViews();
    }

    private void select(final int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // Exactly one tab is selected when the position is in range; an out-of-range position
            // leaves none selected.
            getChildAt(i).setSelected(i == position);
        }
    }
}
