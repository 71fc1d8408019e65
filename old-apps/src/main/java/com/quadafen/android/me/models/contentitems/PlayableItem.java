package com.quadafen.android.me.models.contentitems;

/**
 * An item that plays (an episode or a clip): with its description, its show's title and its season
 * and episode numbers.
 */
public class PlayableItem extends BaseItem {
    protected String description;
    protected String parentTitle;
    protected String seasonNumber;
    protected String episodeNumber;

    /** Never null (empty without one). */
    public String getDescription() {
        return description != null ? description : "";
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }
}
