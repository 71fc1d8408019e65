/*
 * Supplies the PlayerContextWrapper from six inputs: the activity, the PlayerConfig, a
 * VideoPlayerContextPool, a PlayerContextBuilder, the PlayerThread and the PlayerContentValues. It
 * hands them to the module's providePlayerContextWrapper$PlayPlex_androidRelease method. The
 * providers are stored at construction and resolved only when get runs, so each input's own
 * binding decides whether it is shared or newly made. A null wrapper from the module is rejected
 * with a NullPointerException.
 */
package com.quadafen.playplex.tv.dagger.module;

import android.support.v4.app.FragmentActivity;

import com.quadafen.playplex.dagger.VideoPlayerContextPool;
import com.quadafen.playplex.video.delegates.PlayerContextWrapper;
import com.quadafen.playplex.video.delegates.PlayerThread;
import com.quadafen.playplex.video.mediator.config.PlayerConfig;
import com.quadafen.playplex.video.mediator.config.PlayerContextBuilder;
import com.quadafen.playplex.video.model.PlayerContentValues;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvPlayerModule_ProvidePlayerContextWrapper$PlayPlex_androidReleaseFactory implements Factory<PlayerContextWrapper> {
  private final TvPlayerModule module;

  /**
   * These provider fields are resolved lazily in get and never in the constructor, so creating
   * this factory builds none of the player inputs.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<PlayerConfig> playerConfigProvider;

  private final Provider<VideoPlayerContextPool> poolProvider;

  private final Provider<PlayerContextBuilder> builderProvider;

  private final Provider<PlayerThread> playerThreadProvider;

  private final Provider<PlayerContentValues> playerContentValuesProvider;

  public TvPlayerModule_ProvidePlayerContextWrapper$PlayPlex_androidReleaseFactory(
      TvPlayerModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<PlayerConfig> playerConfigProvider,
      Provider<VideoPlayerContextPool> poolProvider,
      Provider<PlayerContextBuilder> builderProvider,
      Provider<PlayerThread> playerThreadProvider,
      Provider<PlayerContentValues> playerContentValuesProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.playerConfigProvider = playerConfigProvider;
    this.poolProvider = poolProvider;
    this.builderProvider = builderProvider;
    this.playerThreadProvider = playerThreadProvider;
    this.playerContentValuesProvider = playerContentValuesProvider;
  }

  /**
   * No wrapper is cached here; every call queries all six providers and invokes the module method
   * again.
   */
  @Override
  public PlayerContextWrapper get() {
    return provideInstance(
        module,
        activityProvider,
        playerConfigProvider,
        poolProvider,
        builderProvider,
        playerThreadProvider,
        playerContentValuesProvider);
  }

  public static PlayerContextWrapper provideInstance(
      TvPlayerModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<PlayerConfig> playerConfigProvider,
      Provider<VideoPlayerContextPool> poolProvider,
      Provider<PlayerContextBuilder> builderProvider,
      Provider<PlayerThread> playerThreadProvider,
      Provider<PlayerContentValues> playerContentValuesProvider) {
    // The inputs are resolved in argument order: activity, config, pool, builder, thread, content
    // values. If one provider throws, those after it are never queried and the module method is
    // not called.
    return proxyProvidePlayerContextWrapper$PlayPlex_androidRelease(
        module,
        activityProvider.get(),
        playerConfigProvider.get(),
        poolProvider.get(),
        builderProvider.get(),
        playerThreadProvider.get(),
        playerContentValuesProvider.get());
  }

  /**
   * Only stores the module and the six providers; no dependency is fetched until get.
   */
  public static TvPlayerModule_ProvidePlayerContextWrapper$PlayPlex_androidReleaseFactory create(
      TvPlayerModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<PlayerConfig> playerConfigProvider,
      Provider<VideoPlayerContextPool> poolProvider,
      Provider<PlayerContextBuilder> builderProvider,
      Provider<PlayerThread> playerThreadProvider,
      Provider<PlayerContentValues> playerContentValuesProvider) {
    return new TvPlayerModule_ProvidePlayerContextWrapper$PlayPlex_androidReleaseFactory(
        module,
        activityProvider,
        playerConfigProvider,
        poolProvider,
        builderProvider,
        playerThreadProvider,
        playerContentValuesProvider);
  }

  public static PlayerContextWrapper proxyProvidePlayerContextWrapper$PlayPlex_androidRelease(
      TvPlayerModule instance,
      FragmentActivity activity,
      PlayerConfig playerConfig,
      VideoPlayerContextPool pool,
      PlayerContextBuilder builder,
      PlayerThread playerThread,
      PlayerContentValues playerContentValues) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // because the binding is not declared @Nullable.
    return Preconditions.checkNotNull(
        instance.providePlayerContextWrapper$PlayPlex_androidRelease(
            activity, playerConfig, pool, builder, playerThread, playerContentValues),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
