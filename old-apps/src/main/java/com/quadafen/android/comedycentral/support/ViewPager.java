package com.quadafen.android.comedycentral.support;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The old app's view pager: the support library's, under the app's own name.
 */
public class ViewPager extends android.support.v4.view.ViewPager {

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
