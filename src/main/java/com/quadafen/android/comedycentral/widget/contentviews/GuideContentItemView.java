/*
 * Guide-listing tile built on the episode base view with the no-extras layout by default. The
 * header is the item's uppercase title, capped at two lines, and the subheader is the item's
 * episode number string, both at the small text size. As in the extras tile, each setItem overload
 * binds through the base class first and only then sets the line cap.
 */
package com.quadafen.android.comedycentral.widget.contentviews;

import android.content.Context;
import android.util.AttributeSet;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.model.Home;
import com.quadafen.android.comedycentral.model.Series;

public class GuideContentItemView extends EpisodeBaseContentItemView {
    /**
     * Context-only and AttributeSet constructors pass isClickable false down the chain.
     */
    public GuideContentItemView(Context context) {
        this(context, false);
    }

    public GuideContentItemView(Context context, boolean isClickable) {
        this(context, null, 0, isClickable);
    }

    public GuideContentItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, false);
    }

    public GuideContentItemView(Context context, AttributeSet attrs, int defStyle, boolean isClickable) {
        this(context, attrs, defStyle, R.layout.view_content_no_extras, isClickable);
    }

    public GuideContentItemView(Context context, AttributeSet attrs, int defStyle, int layout, boolean isClickable) {
        super(context, attrs, defStyle, layout, isClickable);
    }

    @Override
    public void setItem(Home.ContentItem contentItem, Series series) {
        super.setItem(contentItem, series);
        setupMetabox();
    }

    @Override
    public void setItem(Home.ContentItem contentItem) {
        super.setItem(contentItem);
        setupMetabox();
    }

    /**
     * The cap is reapplied on every setItem call because it runs after the base binding.
     */
    private void setupMetabox() {
        headerContainer.getHeaderText().setMaxLines(2);
    }

    @Override
    protected String getHeaderText() {
        return mItem.getTitleUpperCase();
    }

    @Override
    protected String getSubheaderText() {
        // The episode number string is the only text difference from the extras tile; null is
        // passed as its argument.
        return mItem.getEpisodeNumberString(null);
    }

    @Override
    protected int getHeaderTextSize() {
        return getResources().getDimensionPixelSize(R.dimen.text_small);
    }

    @Override
    protected int getSubheaderTextSize() {
        return getResources().getDimensionPixelSize(R.dimen.text_small);
    }
}
