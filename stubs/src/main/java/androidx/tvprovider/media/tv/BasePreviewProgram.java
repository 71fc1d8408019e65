// Stand-in for androidx.tvprovider (androidx.tvprovider.media.tv), which the registry does not serve. It
// writes the same TvContract rows through the platform's android.media.tv.TvContract.
package androidx.tvprovider.media.tv;

import android.content.ContentValues;
import android.content.Intent;
import android.media.tv.TvContract;
import android.net.Uri;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** What preview and watch-next programs share. */
public abstract class BasePreviewProgram extends ProviderRow {
    BasePreviewProgram(ContentValues values) {
        super(values);
    }

    public boolean isBrowsable() {
        Integer browsable = values.getAsInteger(TvContract.PreviewPrograms.COLUMN_BROWSABLE);
        return browsable == null || browsable == 1;
    }

    public Uri getIntentUri() {
        String uri = values.getAsString(TvContract.PreviewPrograms.COLUMN_INTENT_URI);
        return uri == null ? null : Uri.parse(uri);
    }

    /** Sets a program's columns; [T] is the concrete builder, so the calls chain. */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder<T>> {
        final ContentValues values;

        Builder() {
            values = new ContentValues();
        }

        Builder(BasePreviewProgram other) {
            values = new ContentValues(other.values);
        }

        T put(String column, Object value) {
            if (value == null) values.putNull(column);
            else if (value instanceof Integer) values.put(column, (Integer) value);
            else if (value instanceof Long) values.put(column, (Long) value);
            else values.put(column, value.toString());
            return (T) this;
        }

        public T setTitle(String title) { return put(TvContract.PreviewPrograms.COLUMN_TITLE, title); }
        public T setDescription(String description) { return put(TvContract.PreviewPrograms.COLUMN_SHORT_DESCRIPTION, description); }
        public T setLongDescription(String description) { return put(TvContract.PreviewPrograms.COLUMN_LONG_DESCRIPTION, description); }
        public T setDurationMillis(int millis) { return put(TvContract.PreviewPrograms.COLUMN_DURATION_MILLIS, millis); }
        public T setType(int type) { return put(TvContract.PreviewPrograms.COLUMN_TYPE, type); }
        public T setIntent(Intent intent) {
            return setIntentUri(intent == null ? null : Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        }
        public T setIntentUri(Uri uri) { return put(TvContract.PreviewPrograms.COLUMN_INTENT_URI, uri); }
        public T setInternalProviderId(String id) { return put(TvContract.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID, id); }
        public T setContentId(String id) { return put(TvContract.PreviewPrograms.COLUMN_CONTENT_ID, id); }
        public T setSeasonNumber(int number) { return setSeasonNumber(String.valueOf(number), number); }
        public T setSeasonNumber(String displayNumber, int number) { return put(TvContract.PreviewPrograms.COLUMN_SEASON_DISPLAY_NUMBER, displayNumber); }
        public T setEpisodeNumber(int number) { return setEpisodeNumber(String.valueOf(number), number); }
        public T setEpisodeNumber(String displayNumber, int number) { return put(TvContract.PreviewPrograms.COLUMN_EPISODE_DISPLAY_NUMBER, displayNumber); }
        public T setEpisodeTitle(String title) { return put(TvContract.PreviewPrograms.COLUMN_EPISODE_TITLE, title); }
        public T setPosterArtUri(Uri uri) { return put(TvContract.PreviewPrograms.COLUMN_POSTER_ART_URI, uri); }
        public T setPosterArtAspectRatio(int ratio) { return put(TvContract.PreviewPrograms.COLUMN_POSTER_ART_ASPECT_RATIO, ratio); }
        public T setLive(boolean live) { return put(TvContract.PreviewPrograms.COLUMN_LIVE, live ? 1 : 0); }
        public T setReleaseDate(String date) { return put(TvContract.PreviewPrograms.COLUMN_RELEASE_DATE, date); }
        public T setReleaseDate(Date date) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return setReleaseDate(date == null ? null : format.format(date));
        }
    }
}
