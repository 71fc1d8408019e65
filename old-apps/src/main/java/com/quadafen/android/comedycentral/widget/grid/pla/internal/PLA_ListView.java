package com.quadafen.android.comedycentral.widget.grid.pla.internal;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The one-column grid list, with header and footer views.
 */
public class PLA_ListView extends PLA_AbsListView {

    public PLA_ListView(Context context) {
        super(context);
    }

    public PLA_ListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
