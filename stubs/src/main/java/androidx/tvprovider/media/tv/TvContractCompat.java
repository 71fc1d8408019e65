// Stand-in for androidx.tvprovider (androidx.tvprovider.media.tv), which the registry does not serve. It
// writes the same TvContract rows through the platform's android.media.tv.TvContract.
package androidx.tvprovider.media.tv;

import android.content.Context;
import android.media.tv.TvContract;
import android.net.Uri;
import android.provider.BaseColumns;

/** The TV provider's addresses and columns the app uses. */
public final class TvContractCompat {
    private TvContractCompat() {
    }

    public static Uri buildChannelUri(long channelId) {
        return TvContract.buildChannelUri(channelId);
    }

    /**
     * Delegates to the platform builder, which exists only from API 26, where the library builds
     * the same address itself.
     */
    public static Uri buildWatchNextProgramUri(long programId) {
        return TvContract.buildWatchNextProgramUri(programId);
    }

    public static Uri buildPreviewProgramsUriForChannel(long channelId) {
        return TvContract.buildPreviewProgramsUriForChannel(channelId);
    }

    public static Uri buildPreviewProgramUri(long programId) {
        return TvContract.buildPreviewProgramUri(programId);
    }

    /** Asks the system to show the app's channel on the home screen. */
    public static void requestChannelBrowsable(Context context, long channelId) {
        // Calls the platform method directly, which fails below API 26, where the library instead
        // does nothing.
        TvContract.requestChannelBrowsable(context, channelId);
    }

    public static final class Channels {
        public static final Uri CONTENT_URI = TvContract.Channels.CONTENT_URI;
        public static final String TYPE_PREVIEW = TvContract.Channels.TYPE_PREVIEW;
    }

    public static final class PreviewProgramColumns {
        public static final int ASPECT_RATIO_16_9 = TvContract.PreviewPrograms.ASPECT_RATIO_16_9;
        public static final int ASPECT_RATIO_1_1 = TvContract.PreviewPrograms.ASPECT_RATIO_1_1;
        public static final int ASPECT_RATIO_2_3 = TvContract.PreviewPrograms.ASPECT_RATIO_2_3;
        public static final int TYPE_MOVIE = TvContract.PreviewPrograms.TYPE_MOVIE;
        public static final int TYPE_TV_EPISODE = TvContract.PreviewPrograms.TYPE_TV_EPISODE;
    }

    public static final class WatchNextPrograms implements BaseColumns {
        public static final Uri CONTENT_URI = TvContract.WatchNextPrograms.CONTENT_URI;
        public static final String COLUMN_INTERNAL_PROVIDER_ID = TvContract.WatchNextPrograms.COLUMN_INTERNAL_PROVIDER_ID;
        public static final String COLUMN_BROWSABLE = TvContract.WatchNextPrograms.COLUMN_BROWSABLE;
        public static final String COLUMN_TYPE = TvContract.WatchNextPrograms.COLUMN_TYPE;
        public static final String COLUMN_WATCH_NEXT_TYPE = TvContract.WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE;
        public static final String COLUMN_LAST_PLAYBACK_POSITION_MILLIS = TvContract.WatchNextPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS;
        public static final int WATCH_NEXT_TYPE_CONTINUE = TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE;
        public static final int WATCH_NEXT_TYPE_NEXT = TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_NEXT;
        public static final int WATCH_NEXT_TYPE_NEW = TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_NEW;
        public static final int WATCH_NEXT_TYPE_WATCHLIST = TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_WATCHLIST;
    }
}
