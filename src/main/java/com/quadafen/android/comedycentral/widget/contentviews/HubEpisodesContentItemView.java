/*
 * Episode tile for hub screens that keeps the base class's header and subheader text and line
 * handling. It only switches both text sizes to the small dimension and defaults to the no-extras
 * layout.
 */
package com.quadafen.android.comedycentral.widget.contentviews;

import android.content.Context;
import android.util.AttributeSet;

import com.quadafen.android.comedycentral.R;

public class HubEpisodesContentItemView extends EpisodeBaseContentItemView {
    /**
     * Context-only and AttributeSet constructors pass isClickable false; all of them end in the
     * five-argument constructor.
     */
    public HubEpisodesContentItemView(Context context) {
        this(context, false);
    }

    public HubEpisodesContentItemView(Context context, boolean isClickable) {
        this(context, null, 0, isClickable);
    }

    public HubEpisodesContentItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, false);
    }

    public HubEpisodesContentItemView(Context context, AttributeSet attrs, int defStyle, boolean isClickable) {
        this(context, attrs, defStyle, R.layout.view_content_no_extras, isClickable);
    }

    public HubEpisodesContentItemView(Context context, AttributeSet attrs, int defStyle, int layout, boolean isClickable) {
        super(context, attrs, defStyle, layout, isClickable);
    }

    /**
     * Read from resources in pixels on each call, so the value follows the current configuration's
     * dimension.
     */
    @Override
    protected int getHeaderTextSize() {
        return getResources().getDimensionPixelSize(R.dimen.text_small);
    }

    @Override
    protected int getSubheaderTextSize() {
        return getResources().getDimensionPixelSize(R.dimen.text_small);
    }
}
