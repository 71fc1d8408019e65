package com.quadafen.android.me.models.local;

import com.quadafen.android.me.models.contentitems.BaseItem;

/** A video watched on this device and not finished: its subtitle, image and progress in percent. */
public class ContinueWatchItem extends BaseItem {
    private String subTitle;
    private String imageUrl;
    private float progress;

    public String getSubTitle() {
        return subTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public float getProgress() {
        return progress;
    }
}
