/*
 * Supplies a PlayerIntentFactory by passing a VideoItemCreator to
 * TvUiPlayerModule.Companion.provideTvPlayerIntentFactory$playplex_tv_ui_player_release. get
 * resolves the single Provider and delegates to the static method of the same name, which rejects
 * a null result.
 */
package com.ralleria.playplex.tv.player.internal.dagger;

import com.ralleria.android.neutron.modulesapi.player.PlayerIntentFactory;
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvUiPlayerModule_Companion_ProvideTvPlayerIntentFactory$playplex_tv_ui_player_releaseFactory implements Factory<PlayerIntentFactory> {
  private final Provider<VideoItemCreator> videoItemCreatorProvider;

  public TvUiPlayerModule_Companion_ProvideTvPlayerIntentFactory$playplex_tv_ui_player_releaseFactory(
      Provider<VideoItemCreator> videoItemCreatorProvider) {
    this.videoItemCreatorProvider = videoItemCreatorProvider;
  }

  @Override
  public PlayerIntentFactory get() {
    // Resolves the VideoItemCreator again on every call; this factory caches nothing.
    return provideTvPlayerIntentFactory$playplex_tv_ui_player_release(videoItemCreatorProvider.get());
  }

  public static TvUiPlayerModule_Companion_ProvideTvPlayerIntentFactory$playplex_tv_ui_player_releaseFactory create(
      Provider<VideoItemCreator> videoItemCreatorProvider) {
    return new TvUiPlayerModule_Companion_ProvideTvPlayerIntentFactory$playplex_tv_ui_player_releaseFactory(videoItemCreatorProvider);
  }

  public static PlayerIntentFactory provideTvPlayerIntentFactory$playplex_tv_ui_player_release(
      VideoItemCreator videoItemCreator) {
    // NullPointerException is thrown here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(TvUiPlayerModule.Companion.provideTvPlayerIntentFactory$playplex_tv_ui_player_release(videoItemCreator));
  }
}
