/*
 * Adds a series' push topic id to the shared item fields. It parcels the id, title and
 * notification id so a series can be passed in a Bundle.
 */
package com.quadafen.android.me.models.contentitems;

import android.os.Parcel;
import android.os.Parcelable;

/** A series of the feed; its push notifications go to the topic of its notification id. */
public class SeriesItem extends BaseItem implements Parcelable {
    private String notificationId;

    public SeriesItem() {
    }

    /**
     * Reads the three strings in exactly the order writeToParcel writes them. The type and images
     * are not parcelled, so a copy has a null entityType and an empty image list.
     */
    protected SeriesItem(final Parcel in) {
        id = in.readString();
        title = in.readString();
        notificationId = in.readString();
    }

    public String getNotificationId() {
        return notificationId;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(notificationId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SeriesItem> CREATOR = new Creator<SeriesItem>() {
        @Override
        public SeriesItem createFromParcel(final Parcel in) {
            return new SeriesItem(in);
        }

        @Override
        public SeriesItem[] newArray(final int size) {
            return new SeriesItem[size];
        }
    };
}
