/*
 * Show tile for hub screens that logs a hub navigation event each time it is clicked, then falls
 * back to normal show-tile click handling.
 */
package com.quadafen.android.comedycentral.widget.contentviews;

import android.content.Context;
import android.util.AttributeSet;

import com.quadafen.android.comedycentral.Reporting;

public class HubShowContentItemView extends ShowContentItemView {

    public HubShowContentItemView(Context context) {
        super(context);
    }

    public HubShowContentItemView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public HubShowContentItemView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    @Override
    public boolean performClick() {
        // The label is "Show_" plus the item title, which reads mItem, so setItem must have run
        // before a click; tracking happens before any click listener runs.
        Reporting.trackActionNav("Hub", "Shows", "Show_" + mItem.getTitle());

        return super.performClick();
    }
}
