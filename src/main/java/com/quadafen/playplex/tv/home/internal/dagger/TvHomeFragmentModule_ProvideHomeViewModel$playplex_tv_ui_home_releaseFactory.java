/*
 * Produces the HomeViewModel by combining a screen tracker, display info, a navigation dispatcher
 * and the featured, resume watching and all shows view models. The six dependencies arrive as
 * Providers in the constructor and are stored unchanged, and none is resolved until get is called.
 * get forwards them to provideInstance, which resolves each once and passes the values to the
 * proxy. The proxy calls the module's provide method and throws if it returns null.
 */
package com.quadafen.playplex.tv.home.internal.dagger;

import com.quadafen.playplex.tv.home.HomeViewModel;
import com.quadafen.playplex.tv.home.allshows.AllShowsViewModel;
import com.quadafen.playplex.tv.home.featured.FeaturedViewModel;
import com.quadafen.playplex.tv.home.resumewatching.ResumeWatchingViewModel;
import com.quadafen.playplex.tv.navigation.NavigationEventDispatcher;
import com.quadafen.playplex.tv.reporting.CommonTvScreenTracker;
import com.quadafen.playplex.utils.DisplayInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvHomeFragmentModule_ProvideHomeViewModel$playplex_tv_ui_home_releaseFactory
    implements Factory<HomeViewModel> {
  private final TvHomeFragmentModule module;

  private final Provider<CommonTvScreenTracker> screenTrackerProvider;

  private final Provider<DisplayInfo> displayInfoProvider;

  private final Provider<NavigationEventDispatcher> navigationEventDispatcherProvider;

  /**
   * The child view models are taken as providers rather than instances, so each get of this
   * factory resolves them again through whatever providers the caller supplied.
   */
  private final Provider<FeaturedViewModel> featuredViewModelProvider;

  private final Provider<ResumeWatchingViewModel> resumeWatchingViewModelProvider;

  private final Provider<AllShowsViewModel> allShowsViewModelProvider;

  public TvHomeFragmentModule_ProvideHomeViewModel$playplex_tv_ui_home_releaseFactory(
      TvHomeFragmentModule module,
      Provider<CommonTvScreenTracker> screenTrackerProvider,
      Provider<DisplayInfo> displayInfoProvider,
      Provider<NavigationEventDispatcher> navigationEventDispatcherProvider,
      Provider<FeaturedViewModel> featuredViewModelProvider,
      Provider<ResumeWatchingViewModel> resumeWatchingViewModelProvider,
      Provider<AllShowsViewModel> allShowsViewModelProvider) {
    this.module = module;
    this.screenTrackerProvider = screenTrackerProvider;
    this.displayInfoProvider = displayInfoProvider;
    this.navigationEventDispatcherProvider = navigationEventDispatcherProvider;
    this.featuredViewModelProvider = featuredViewModelProvider;
    this.resumeWatchingViewModelProvider = resumeWatchingViewModelProvider;
    this.allShowsViewModelProvider = allShowsViewModelProvider;
  }

  @Override
  public HomeViewModel get() {
    // Passing the fields through unchanged keeps the instance path identical to the static path,
    // so callers of provideInstance see the same behaviour as callers of get.
    return provideInstance(
        module,
        screenTrackerProvider,
        displayInfoProvider,
        navigationEventDispatcherProvider,
        featuredViewModelProvider,
        resumeWatchingViewModelProvider,
        allShowsViewModelProvider);
  }

  public static HomeViewModel provideInstance(
      TvHomeFragmentModule module,
      Provider<CommonTvScreenTracker> screenTrackerProvider,
      Provider<DisplayInfo> displayInfoProvider,
      Provider<NavigationEventDispatcher> navigationEventDispatcherProvider,
      Provider<FeaturedViewModel> featuredViewModelProvider,
      Provider<ResumeWatchingViewModel> resumeWatchingViewModelProvider,
      Provider<AllShowsViewModel> allShowsViewModelProvider) {
    // Resolution follows the parameter list: tracker, display info and dispatcher, then the
    // featured, resume watching and all shows models. If one provider throws, the later ones are
    // never called and no HomeViewModel is built.
    return proxyProvideHomeViewModel$playplex_tv_ui_home_release(
        module,
        screenTrackerProvider.get(),
        displayInfoProvider.get(),
        navigationEventDispatcherProvider.get(),
        featuredViewModelProvider.get(),
        resumeWatchingViewModelProvider.get(),
        allShowsViewModelProvider.get());
  }

  /**
   * This only stores the module and the providers. No provider is called and no view model is
   * built until get.
   */
  public static TvHomeFragmentModule_ProvideHomeViewModel$playplex_tv_ui_home_releaseFactory create(
      TvHomeFragmentModule module,
      Provider<CommonTvScreenTracker> screenTrackerProvider,
      Provider<DisplayInfo> displayInfoProvider,
      Provider<NavigationEventDispatcher> navigationEventDispatcherProvider,
      Provider<FeaturedViewModel> featuredViewModelProvider,
      Provider<ResumeWatchingViewModel> resumeWatchingViewModelProvider,
      Provider<AllShowsViewModel> allShowsViewModelProvider) {
    return new TvHomeFragmentModule_ProvideHomeViewModel$playplex_tv_ui_home_releaseFactory(
        module,
        screenTrackerProvider,
        displayInfoProvider,
        navigationEventDispatcherProvider,
        featuredViewModelProvider,
        resumeWatchingViewModelProvider,
        allShowsViewModelProvider);
  }

  /**
   * Takes already resolved values, so code holding the module and the six objects can obtain a
   * HomeViewModel without any Provider wrappers.
   */
  public static HomeViewModel proxyProvideHomeViewModel$playplex_tv_ui_home_release(
      TvHomeFragmentModule instance,
      CommonTvScreenTracker screenTracker,
      DisplayInfo displayInfo,
      NavigationEventDispatcher navigationEventDispatcher,
      FeaturedViewModel featuredViewModel,
      ResumeWatchingViewModel resumeWatchingViewModel,
      AllShowsViewModel allShowsViewModel) {
    // A null from the module method throws NullPointerException with this message, so it is never
    // injected.
    return Preconditions.checkNotNull(
        instance.provideHomeViewModel$playplex_tv_ui_home_release(
            screenTracker,
            displayInfo,
            navigationEventDispatcher,
            featuredViewModel,
            resumeWatchingViewModel,
            allShowsViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
