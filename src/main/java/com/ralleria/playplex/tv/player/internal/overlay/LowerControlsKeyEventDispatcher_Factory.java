/*
 * Supplies LowerControlsKeyEventDispatcher objects to the dependency graph: get resolves a
 * VideoEndActionOverlaysVisibility from the stored provider and passes it to newInstance, which
 * calls the constructor. The static create only wraps the provider, so nothing is resolved until
 * get runs.
 */
package com.ralleria.playplex.tv.player.internal.overlay;

import com.ralleria.android.neutron.modulesapi.player.endaction.VideoEndActionOverlaysVisibility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LowerControlsKeyEventDispatcher_Factory implements Factory<LowerControlsKeyEventDispatcher> {
  private final Provider<VideoEndActionOverlaysVisibility> videoEndActionOverlaysVisibilityProvider;

  public LowerControlsKeyEventDispatcher_Factory(
      Provider<VideoEndActionOverlaysVisibility> videoEndActionOverlaysVisibilityProvider) {
    this.videoEndActionOverlaysVisibilityProvider = videoEndActionOverlaysVisibilityProvider;
  }

  @Override
  public LowerControlsKeyEventDispatcher get() {
    // The provider is asked again on each call, and each call builds a new dispatcher; whether
    // dispatchers share one visibility object depends only on how that provider is scoped.
    return newInstance(videoEndActionOverlaysVisibilityProvider.get());
  }

  public static LowerControlsKeyEventDispatcher_Factory create(
      Provider<VideoEndActionOverlaysVisibility> videoEndActionOverlaysVisibilityProvider) {
    return new LowerControlsKeyEventDispatcher_Factory(videoEndActionOverlaysVisibilityProvider);
  }

  public static LowerControlsKeyEventDispatcher newInstance(
      VideoEndActionOverlaysVisibility videoEndActionOverlaysVisibility) {
    return new LowerControlsKeyEventDispatcher(videoEndActionOverlaysVisibility);
  }
}
