/*
 * Supplies the sticky signal of available tracks, a map from Track.Type to lists of Track. get()
 * takes the VMNVideoPlayer from the stored provider and passes it to
 * PlayerActivityRetainedModule.Companion.provideAvailableTracksSignal. Nothing is cached here, so
 * each get() repeats the provider call and the module call.
 */
package com.ralleria.android.neutron.player.dagger;

import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.tracks.Track;
import com.quadafen.concurrent.StickySignal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PlayerActivityRetainedModule_Companion_ProvideAvailableTracksSignalFactory implements Factory<StickySignal<Map<Track.Type, List<Track>>>> {
  private final Provider<VMNVideoPlayer> videoPlayerProvider;

  public PlayerActivityRetainedModule_Companion_ProvideAvailableTracksSignalFactory(
      Provider<VMNVideoPlayer> videoPlayerProvider) {
    this.videoPlayerProvider = videoPlayerProvider;
  }

  @Override
  public StickySignal<Map<Track.Type, List<Track>>> get() {
    return provideAvailableTracksSignal(videoPlayerProvider.get());
  }

  public static PlayerActivityRetainedModule_Companion_ProvideAvailableTracksSignalFactory create(
      Provider<VMNVideoPlayer> videoPlayerProvider) {
    return new PlayerActivityRetainedModule_Companion_ProvideAvailableTracksSignalFactory(videoPlayerProvider);
  }

  public static StickySignal<Map<Track.Type, List<Track>>> provideAvailableTracksSignal(
      VMNVideoPlayer videoPlayer) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    // Callers of this factory therefore never receive a null signal.
    return Preconditions.checkNotNullFromProvides(PlayerActivityRetainedModule.Companion.provideAvailableTracksSignal(videoPlayer));
  }
}
