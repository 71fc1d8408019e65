// Stand-in for Google's Media Home video library (com.google.android.mediahome.video), which no registry
// serves. It reads and writes the platform's TvContract rows.
package com.google.android.mediahome.video;

import android.content.ContentValues;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.net.Uri;

/** One of the app's home-screen channels. */
public final class PreviewChannel extends HomeRow {
    private PreviewChannel(ContentValues values) {
        super(values);
    }

    public static PreviewChannel fromCursor(Cursor cursor) {
        return new PreviewChannel(read(cursor));
    }

    public String getInternalProviderId() {
        return values.getAsString(TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID);
    }

    /** Builds a preview channel row (type TYPE_PREVIEW) of the app. */
    public static final class Builder {
        private final ContentValues values = new ContentValues();

        public Builder() {
            values.put(TvContract.Channels.COLUMN_TYPE, TvContract.Channels.TYPE_PREVIEW);
        }

        public Builder setDisplayName(String name) { values.put(TvContract.Channels.COLUMN_DISPLAY_NAME, name); return this; }
        public Builder setDescription(String description) { values.put(TvContract.Channels.COLUMN_DESCRIPTION, description); return this; }
        public Builder setInternalProviderId(String id) { values.put(TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID, id); return this; }
        public Builder setAppLinkIntentUri(Uri uri) {
            values.put(TvContract.Channels.COLUMN_APP_LINK_INTENT_URI, uri == null ? null : uri.toString());
            return this;
        }
        public PreviewChannel build() { return new PreviewChannel(new ContentValues(values)); }
    }
}
