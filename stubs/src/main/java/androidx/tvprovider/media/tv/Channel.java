// Stand-in for androidx.tvprovider (androidx.tvprovider.media.tv), which the registry does not serve. It
// writes the same TvContract rows through the platform's android.media.tv.TvContract.
package androidx.tvprovider.media.tv;

import android.content.ContentValues;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.net.Uri;

/** A channel row of the TV provider. */
public final class Channel extends ProviderRow {
    Channel(ContentValues values) {
        super(values);
    }

    /**
     * Copies every column of the cursor's current row, whatever its name; the library's fromCursor
     * reads only the channel columns it knows.
     */
    public static Channel fromCursor(Cursor cursor) {
        return new Channel(read(cursor));
    }

    public static final class Builder {
        private final ContentValues values = new ContentValues();

        public Builder setType(String type) { values.put(TvContract.Channels.COLUMN_TYPE, type); return this; }
        public Builder setDisplayName(String name) { values.put(TvContract.Channels.COLUMN_DISPLAY_NAME, name); return this; }
        public Builder setDescription(String description) { values.put(TvContract.Channels.COLUMN_DESCRIPTION, description); return this; }
        public Builder setInternalProviderId(String id) { values.put(TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID, id); return this; }
        public Builder setAppLinkIntentUri(Uri uri) {
            values.put(TvContract.Channels.COLUMN_APP_LINK_INTENT_URI, uri == null ? null : uri.toString());
            return this;
        }
        public Builder setAppLinkIcon(Uri iconUri) {
            values.put(TvContract.Channels.COLUMN_APP_LINK_ICON_URI, iconUri == null ? null : iconUri.toString());
            return this;
        }
        public Channel build() { return new Channel(values); }
    }
}
