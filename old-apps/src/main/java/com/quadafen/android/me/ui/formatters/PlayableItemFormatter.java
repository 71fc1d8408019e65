package com.quadafen.android.me.ui.formatters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import com.google.common.base.Strings;
import com.quadafen.android.me.models.contentitems.PlayableItem;

/**
 * The texts a playable item's card shows.
 */
public class PlayableItemFormatter {

    /** The screen type of a series' own screen, where the show's title goes without saying. */
    public static final String SCREEN_TYPE_SERIES = "series";

    protected PlayableItemFormatter() {
    }

    /** The item's title (empty without one). */
    public static Spannable formatTitle(final PlayableItem item, final Context context) {
        return new SpannableString(Strings.nullToEmpty(item.getTitle()));
    }

    /**
     * On a series' own screen the season and episode ("S2 E5"), elsewhere the show's title; null
     * when the item has neither.
     */
    public static String formatSubtitle(final PlayableItem item, final String screenType) {
        if (SCREEN_TYPE_SERIES.equals(screenType)) {
            final StringBuilder subtitle = new StringBuilder();
            if (!Strings.isNullOrEmpty(item.getSeasonNumber())) {
                subtitle.append('S').append(item.getSeasonNumber());
            }
            if (!Strings.isNullOrEmpty(item.getEpisodeNumber())) {
                if (subtitle.length() > 0) {
                    subtitle.append(' ');
                }
                subtitle.append('E').append(item.getEpisodeNumber());
            }
            return subtitle.length() > 0 ? subtitle.toString() : null;
        }
        return item.getParentTitle();
    }
}
