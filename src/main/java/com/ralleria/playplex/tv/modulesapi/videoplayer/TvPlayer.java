package com.ralleria.playplex.tv.modulesapi.videoplayer;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LiveData;

import com.ralleria.android.neutron.modulesapi.player.PlayPauseController;
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem;

import java.lang.ref.WeakReference;

/**
 * The TV screens' video player: it is attached to a container view, loads a video item at a
 * playhead, plays, pauses and tears down with its lifecycle owner. Declared with getters, so
 * Kotlin callers read {@code currentContentMgid} and {@code currentPositionMillis} as properties.
 */
public interface TvPlayer extends PlayPauseController, DefaultLifecycleObserver {

    /** The mgid of the content that is loaded, null when none is. */
    @Nullable
    String getCurrentContentMgid();

    @Nullable
    Long getCurrentPositionMillis();

    long getTotalTimeWatched();

    @Nullable
    Long getRemainingTimeMillis();

    /** The player SDK's session of the content being played, null when none is. */
    @Nullable
    Object getCapturedContentSession();

    LiveData<Boolean> isAdPlaying();

    void init(WeakReference<View> playerContainer);

    void initVideo(VideoItem videoItem, long playheadPosition);

    void destroy();

    void reload();

    void play();

    void pause();

    void togglePlayPause();

    void showAllControls();

    void handleFocus(boolean hasFocus, boolean autoplay);
}
