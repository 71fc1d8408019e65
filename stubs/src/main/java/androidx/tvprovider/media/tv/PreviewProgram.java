// Stand-in for androidx.tvprovider (androidx.tvprovider.media.tv), which the registry does not serve. It
// writes the same TvContract rows through the platform's android.media.tv.TvContract.
package androidx.tvprovider.media.tv;

import android.content.ContentValues;
import android.database.Cursor;
import android.media.tv.TvContract;

/** A program of one of the app's home-screen channels. */
public final class PreviewProgram extends BasePreviewProgram {
    PreviewProgram(ContentValues values) {
        super(values);
    }

    public long getChannelId() {
        Long id = values.getAsLong(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID);
        return id == null ? -1L : id;
    }

    public static PreviewProgram fromCursor(Cursor cursor) {
        return new PreviewProgram(read(cursor));
    }

    public static final class Builder extends BasePreviewProgram.Builder<Builder> {
        public Builder() {
        }

        public Builder(PreviewProgram other) {
            super(other);
        }

        public Builder setChannelId(long channelId) { return put(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID, channelId); }
        public Builder setWeight(int weight) { return put(TvContract.PreviewPrograms.COLUMN_WEIGHT, weight); }
        public PreviewProgram build() { return new PreviewProgram(values); }
    }
}
