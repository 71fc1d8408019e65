/*
 * Builds a SRC_ATOP color filter once, at construction, from the first promotion color in the
 * hosting activity's navigation config. setAlwaysHighlighted later shows the icon and applies that
 * stored filter.
 */
package com.quadafen.android.comedycentral.widget;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.quadafen.android.comedycentral.BaseActivity;
import com.quadafen.android.comedycentral.model.Config;

public class HighlightIconView extends ImageView {

    private ColorFilter filter;

    public HighlightIconView(Context context) {
        super(context);
        init(context);
    }

    public HighlightIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HighlightIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * The filter is built only when the view is inflated inside a BaseActivity whose config is
     * already non-null. Otherwise filter stays null.
     */
    private void init(Context context) {
        if (context instanceof BaseActivity) {
            Config config = ((BaseActivity) context).getConfig();
            if (config != null) {
                int filterColor = config.navigation.colors.promotion.get(0).secondary.getColor1();
                filter = new PorterDuffColorFilter(filterColor, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    /**
     * If no filter was built, setColorFilter(null) clears any color filter, so the icon shows
     * uncolored.
     */
    public void setAlwaysHighlighted() {
        setVisibility(VISIBLE);
        setColorFilter(filter);
    }
}
