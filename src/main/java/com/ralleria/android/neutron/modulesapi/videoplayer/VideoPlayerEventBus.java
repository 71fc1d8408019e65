package com.ralleria.android.neutron.modulesapi.videoplayer;

import androidx.annotation.NonNull;
import io.reactivex.Observable;

/**
 * The stream of the video player's events for the screens and controllers around it. Kotlin
 * callers read the streams both as properties and as getters, so it is declared in Java.
 */
public interface VideoPlayerEventBus {

    /** Every event, in the order the player reports them. */
    @NonNull
    Observable<VideoPlayerEvent> getEvent();

    @NonNull
    default Observable<ContentItemEnded> getContentItemEndedEvent() {
        return getEvent().ofType(ContentItemEnded.class);
    }

    @NonNull
    default Observable<WillSeek> getOnWillSeek() {
        return getEvent().ofType(WillSeek.class);
    }

    @NonNull
    default Observable<DidSeek> getOnDidSeek() {
        return getEvent().ofType(DidSeek.class);
    }
}
