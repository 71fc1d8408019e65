/*
 * Builds TvPlayerPluginBinder objects for Dagger from seven Provider handles, one for each
 * constructor argument. The graph gets the factory from create or the constructor and then calls
 * get whenever a binder is needed. get resolves every provider at that moment and hands the
 * results to newInstance, which is the only place the binder constructor is called. Code that
 * already holds the seven values can call newInstance itself and skip the providers.
 */
package com.quadafen.playplex.video.config;

import com.ralleria.android.neutron.modulesapi.reportingmanagement.PlayerGdprTrackers;
import com.quadafen.android.player.controls.MediaControlsPresenterFactory;
import com.quadafen.android.player.controls.MediaControlsVisibilityChangesListener;
import com.quadafen.android.player.innovid.InnovidVisibilityUseCase;
import com.quadafen.android.player.plugin.PlayerPlugin;
import com.quadafen.android.player.tracks.MediaControlsEventListener;
import com.quadafen.playplex.video.plugins.PluginWrapper;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class TvPlayerPluginBinder_Factory implements Factory<TvPlayerPluginBinder> {
  /**
   * Providers are stored unresolved, so nothing is built until get runs, and no field is read
   * anywhere except get.
   */
  private final Provider<PluginWrapper> pluginWrapperProvider;

  /**
   * Supplies the whole plugin set passed on as adPluginSet. The set goes on exactly as the
   * provider returns it, with no copy or check here.
   */
  private final Provider<Set<PlayerPlugin>> adPluginSetProvider;

  private final Provider<PlayerGdprTrackers> trackersProvider;

  private final Provider<MediaControlsPresenterFactory> presenterFactoryProvider;

  private final Provider<MediaControlsEventListener> mediaControlsEventListenerProvider;

  private final Provider<MediaControlsVisibilityChangesListener> mediaControlsVisibilityChangesListenerProvider;

  private final Provider<InnovidVisibilityUseCase> innovidVisibilityUseCaseProvider;

  public TvPlayerPluginBinder_Factory(Provider<PluginWrapper> pluginWrapperProvider,
      Provider<Set<PlayerPlugin>> adPluginSetProvider,
      Provider<PlayerGdprTrackers> trackersProvider,
      Provider<MediaControlsPresenterFactory> presenterFactoryProvider,
      Provider<MediaControlsEventListener> mediaControlsEventListenerProvider,
      Provider<MediaControlsVisibilityChangesListener> mediaControlsVisibilityChangesListenerProvider,
      Provider<InnovidVisibilityUseCase> innovidVisibilityUseCaseProvider) {
    this.pluginWrapperProvider = pluginWrapperProvider;
    this.adPluginSetProvider = adPluginSetProvider;
    this.trackersProvider = trackersProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.mediaControlsEventListenerProvider = mediaControlsEventListenerProvider;
    this.mediaControlsVisibilityChangesListenerProvider = mediaControlsVisibilityChangesListenerProvider;
    this.innovidVisibilityUseCaseProvider = innovidVisibilityUseCaseProvider;
  }

  @Override
  public TvPlayerPluginBinder get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, and one
    // that throws stops the later ones from being asked. Nothing is cached, so each call asks
    // every provider again and builds a new binder.
    return newInstance(pluginWrapperProvider.get(), adPluginSetProvider.get(), trackersProvider.get(), presenterFactoryProvider.get(), mediaControlsEventListenerProvider.get(), mediaControlsVisibilityChangesListenerProvider.get(), innovidVisibilityUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor and gives callers a static entry point.
   */
  public static TvPlayerPluginBinder_Factory create(
      Provider<PluginWrapper> pluginWrapperProvider,
      Provider<Set<PlayerPlugin>> adPluginSetProvider,
      Provider<PlayerGdprTrackers> trackersProvider,
      Provider<MediaControlsPresenterFactory> presenterFactoryProvider,
      Provider<MediaControlsEventListener> mediaControlsEventListenerProvider,
      Provider<MediaControlsVisibilityChangesListener> mediaControlsVisibilityChangesListenerProvider,
      Provider<InnovidVisibilityUseCase> innovidVisibilityUseCaseProvider) {
    return new TvPlayerPluginBinder_Factory(pluginWrapperProvider, adPluginSetProvider, trackersProvider, presenterFactoryProvider, mediaControlsEventListenerProvider, mediaControlsVisibilityChangesListenerProvider, innovidVisibilityUseCaseProvider);
  }

  /**
   * The argument order must match TvPlayerPluginBinder's constructor. No nulls are checked here,
   * so null values reach the constructor as given.
   */
  public static TvPlayerPluginBinder newInstance(PluginWrapper pluginWrapper,
      Set<PlayerPlugin> adPluginSet, PlayerGdprTrackers trackers,
      MediaControlsPresenterFactory presenterFactory,
      MediaControlsEventListener mediaControlsEventListener,
      MediaControlsVisibilityChangesListener mediaControlsVisibilityChangesListener,
      InnovidVisibilityUseCase innovidVisibilityUseCase) {
    return new TvPlayerPluginBinder(pluginWrapper, adPluginSet, trackers, presenterFactory, mediaControlsEventListener, mediaControlsVisibilityChangesListener, innovidVisibilityUseCase);
  }
}
