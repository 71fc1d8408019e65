// Stand-in for androidx.tvprovider (androidx.tvprovider.media.tv), which the registry does not serve. It
// writes the same TvContract rows through the platform's android.media.tv.TvContract.
package androidx.tvprovider.media.tv;

import android.content.ContentValues;
import android.database.Cursor;
import android.media.tv.TvContract;

/** A program of the system's "watch next" row. */
public final class WatchNextProgram extends BasePreviewProgram {
    WatchNextProgram(ContentValues values) {
        super(values);
    }

    public static WatchNextProgram fromCursor(Cursor cursor) {
        return new WatchNextProgram(read(cursor));
    }

    public static final class Builder extends BasePreviewProgram.Builder<Builder> {
        public Builder() {
        }

        public Builder(WatchNextProgram other) {
            super(other);
        }

        public Builder setWatchNextType(int type) { return put(TvContract.WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE, type); }
        public Builder setLastEngagementTimeUtcMillis(long millis) { return put(TvContract.WatchNextPrograms.COLUMN_LAST_ENGAGEMENT_TIME_UTC_MILLIS, millis); }
        public Builder setLastPlaybackPositionMillis(int millis) { return put(TvContract.WatchNextPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS, millis); }
        public WatchNextProgram build() { return new WatchNextProgram(values); }
    }
}
