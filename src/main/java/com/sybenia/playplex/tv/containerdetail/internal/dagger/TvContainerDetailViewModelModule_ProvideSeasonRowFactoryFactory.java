/*
 * Wraps TvContainerDetailViewModelModule.provideSeasonRowFactory as a Dagger factory that produces
 * SeasonSelectorRowFactory. On each get it resolves a SeasonItemViewModelFactory, a Tracker and
 * Resources from providers, then passes them to the module method on the held module instance. The
 * SeasonItemViewModelFactory provider can be the factory for provideSeasonItemViewModelFactory,
 * which links the two module methods into one chain.
 */
package com.sybenia.playplex.tv.containerdetail.internal.dagger;

import android.content.res.Resources;

import com.sybenia.playplex.tv.containerdetail.internal.season.SeasonItemViewModelFactory;
import com.sybenia.playplex.tv.containerdetail.internal.season.SeasonSelectorRowFactory;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TvContainerDetailViewModelModule_ProvideSeasonRowFactoryFactory implements Factory<SeasonSelectorRowFactory> {
  // Held as a plain instance because provideSeasonRowFactory is an instance method of the module.
  private final TvContainerDetailViewModelModule module;

  private final Provider<SeasonItemViewModelFactory> seasonItemViewModelFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<Resources> resourcesProvider;

  public TvContainerDetailViewModelModule_ProvideSeasonRowFactoryFactory(
      TvContainerDetailViewModelModule module,
      Provider<SeasonItemViewModelFactory> seasonItemViewModelFactoryProvider,
      Provider<Tracker> trackerProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.seasonItemViewModelFactoryProvider = seasonItemViewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SeasonSelectorRowFactory get() {
    // Providers are resolved in the order season item factory, tracker, resources, matching the
    // module method's parameters. They are resolved again on each get, so unscoped bindings yield
    // new objects every time.
    return provideSeasonRowFactory(module, seasonItemViewModelFactoryProvider.get(), trackerProvider.get(), resourcesProvider.get());
  }

  public static TvContainerDetailViewModelModule_ProvideSeasonRowFactoryFactory create(
      TvContainerDetailViewModelModule module,
      Provider<SeasonItemViewModelFactory> seasonItemViewModelFactoryProvider,
      Provider<Tracker> trackerProvider, Provider<Resources> resourcesProvider) {
    return new TvContainerDetailViewModelModule_ProvideSeasonRowFactoryFactory(module, seasonItemViewModelFactoryProvider, trackerProvider, resourcesProvider);
  }

  public static SeasonSelectorRowFactory provideSeasonRowFactory(
      TvContainerDetailViewModelModule instance, SeasonItemViewModelFactory seasonItemFactory,
      Tracker tracker, Resources resources) {
    // A null return from the module method throws here rather than passing a null row factory into
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideSeasonRowFactory(seasonItemFactory, tracker, resources));
  }
}
