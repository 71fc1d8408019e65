/*
 * Builds a VideoControllerImpl around a VMNVideoPlayer. get() resolves the player and
 * newInstance() wraps it, and a new controller is returned on every call.
 */
package com.ralleria.playplex.tv.video.player.internal;

import com.quadafen.android.player.api.VMNVideoPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoControllerImpl_Factory implements Factory<VideoControllerImpl> {
  /**
   * The player is fetched from this provider only inside get(), never at construction.
   */
  private final Provider<VMNVideoPlayer> videoPlayerProvider;

  public VideoControllerImpl_Factory(Provider<VMNVideoPlayer> videoPlayerProvider) {
    this.videoPlayerProvider = videoPlayerProvider;
  }

  @Override
  public VideoControllerImpl get() {
    // Any caching is up to the player's own binding; this call always asks the provider again.
    return newInstance(videoPlayerProvider.get());
  }

  public static VideoControllerImpl_Factory create(Provider<VMNVideoPlayer> videoPlayerProvider) {
    return new VideoControllerImpl_Factory(videoPlayerProvider);
  }

  public static VideoControllerImpl newInstance(VMNVideoPlayer videoPlayer) {
    return new VideoControllerImpl(videoPlayer);
  }
}
