/*
 * Tile in a "more episodes" list. The header shows the show title on one line, the subheader shows
 * the uppercase episode title on up to two lines, and the last line shows the item's uncensored
 * string. Unlike the sibling tiles, the context-only and AttributeSet constructors make the view
 * clickable by default. Both setItem overloads bind through the base class and then apply these
 * line limits and the last-line text.
 */
package com.quadafen.android.comedycentral.widget.contentviews;

import android.content.Context;
import android.util.AttributeSet;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.model.Home;
import com.quadafen.android.comedycentral.model.Series;

public class MoreEpisodesContentItemView extends EpisodeBaseContentItemView {

    public MoreEpisodesContentItemView(Context context) {
        // Defaults isClickable to true, whereas the extras, guide and hub episode tiles default to
        // false.
        this(context, true);
    }

    public MoreEpisodesContentItemView(Context context, boolean isClickable) {
        this(context, null, 0, isClickable);
    }

    public MoreEpisodesContentItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, true);
    }

    public MoreEpisodesContentItemView(Context context, AttributeSet attrs, int defStyle, boolean isClickable) {
        this(context, attrs, defStyle, R.layout.view_content_no_extras, isClickable);
    }

    public MoreEpisodesContentItemView(Context context, AttributeSet attrs, int defStyle, int layout, boolean isClickable) {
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
     * Reads mItem, so it must run after super.setItem has stored the item; the last line's text is
     * replaced on every bind.
     */
    private void setupMetabox() {
        headerContainer.getHeaderText().setMaxLines(1);
        headerContainer.getSubHeaderText().setMaxLines(2);
        headerContainer.getLastLine().setText(mItem.getUncensoredString());
    }

    @Override
    protected String getHeaderText() {
        // The header carries the show title, and the subheader below carries the episode title.
        return mItem.getShowTitle();
    }

    @Override
    protected String getSubheaderText() {
        return mItem.getTitleUpperCase();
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
