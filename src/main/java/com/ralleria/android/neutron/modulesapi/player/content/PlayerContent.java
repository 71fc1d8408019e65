package com.ralleria.android.neutron.modulesapi.player.content;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The player's queue: the video playing now and the one that follows. Kotlin callers read its
 * values both as properties and as getters, so it is declared in Java.
 */
public interface PlayerContent {

    /** The video playing now; null before the first one is loaded. */
    @Nullable
    VideoItem getCurrentVideoItem();

    /** The video that plays next; null when none is known. */
    @Nullable
    VideoItem getNextVideoItem();

    @Nullable
    ContentResult getCurrentContentResult();

    /** Emits each video as it becomes the current one. */
    @NonNull
    Observable<VideoItem> getContentChangeObservable();

    /** Emits each loaded content, with the video it plays. */
    @NonNull
    Observable<ContentResult> getContentResultChangeObservable();

    /**
     * Moves on to the next video, if there is one. {@code fromUser} is true when the user asked
     * for it rather than the current video ending.
     */
    @NonNull
    Single<NextItemResult> loadNextItem(boolean fromUser);

    /** Makes {@code item} the current video at once. */
    void playNextItem(boolean fromUser, @NonNull VideoItem item);

    /** Stops loading; the queue is not used afterwards. */
    void dispose();

    /** One loaded content. */
    final class ContentResult {
        @NonNull
        private final VideoItem videoItem;

        public ContentResult(@NonNull VideoItem videoItem) {
            this.videoItem = videoItem;
        }

        @NonNull
        public VideoItem getVideoItem() {
            return videoItem;
        }
    }

    /** The outcome of {@link #loadNextItem(boolean)}. */
    abstract class NextItemResult {
        private NextItemResult() {
        }

        /** The next video became the current one. */
        public static final class Next extends NextItemResult {
            @NonNull
            private final VideoItem videoItem;

            public Next(@NonNull VideoItem videoItem) {
                this.videoItem = videoItem;
            }

            @NonNull
            public VideoItem getVideoItem() {
                return videoItem;
            }
        }

        /** The queue has no more videos. */
        public static final class NoMore extends NextItemResult {
            public static final NoMore INSTANCE = new NoMore();

            private NoMore() {
            }
        }
    }
}
