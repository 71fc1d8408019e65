package com.quadafen.android.me.models.contentitems;

/** A promotion of the feed: its header, subheader and tune-in line. */
public class PromotionItem extends BaseItem {
    private String headerText = "";
    private String subheaderText = "";
    private String tuneIn;

    public String getHeaderText() {
        return headerText;
    }

    public String getSubheaderText() {
        return subheaderText;
    }

    public String getTuneIn() {
        return tuneIn;
    }
}
