/*
 * Builds a VideoPlayerPlaybackControllerImpl that depends only on the VideoController interface,
 * not on a concrete player. Whichever implementation is bound to VideoController is what get()
 * resolves and passes to newInstance().
 */
package com.ralleria.playplex.tv.video.player.internal;

import com.ralleria.playplex.tv.modulesapi.videoplayer.VideoController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayerPlaybackControllerImpl_Factory implements Factory<VideoPlayerPlaybackControllerImpl> {
  /**
   * Typed to the interface, so swapping the VideoController binding changes the injected
   * implementation without touching this factory.
   */
  private final Provider<VideoController> videoControllerProvider;

  public VideoPlayerPlaybackControllerImpl_Factory(
      Provider<VideoController> videoControllerProvider) {
    this.videoControllerProvider = videoControllerProvider;
  }

  @Override
  public VideoPlayerPlaybackControllerImpl get() {
    // Resolves the controller and builds a new playback controller on each call.
    return newInstance(videoControllerProvider.get());
  }

  public static VideoPlayerPlaybackControllerImpl_Factory create(
      Provider<VideoController> videoControllerProvider) {
    return new VideoPlayerPlaybackControllerImpl_Factory(videoControllerProvider);
  }

  public static VideoPlayerPlaybackControllerImpl newInstance(VideoController videoController) {
    return new VideoPlayerPlaybackControllerImpl(videoController);
  }
}
