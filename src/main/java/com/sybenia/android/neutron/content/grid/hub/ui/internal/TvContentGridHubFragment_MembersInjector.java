/*
 * Fills the injectable fields of a TvContentGridHubFragment from four providers. injectMembers
 * resolves each provider once per call. It writes the navigation controller, the error dialog UI
 * config factory and the content context updater through the static helpers of
 * ContentGridHubFragment_MembersInjector, then writes the header view model provider with this
 * class's own helper. The three fields handled by ContentGridHubFragment_MembersInjector are
 * therefore set before the TV-specific one. The injector keeps no state besides the providers, so
 * one instance can inject any number of fragments.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal;

import com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel;
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvContentGridHubFragment_MembersInjector implements MembersInjector<TvContentGridHubFragment> {
  private final Provider<ContentGridHubNavigationController> navigationControllerProvider;

  private final Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider;

  private final Provider<AppContentContextUpdater> contentContextUpdaterProvider;

  private final Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider;

  public TvContentGridHubFragment_MembersInjector(
      Provider<ContentGridHubNavigationController> navigationControllerProvider,
      Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider,
      Provider<AppContentContextUpdater> contentContextUpdaterProvider,
      Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.errorDialogUiConfigFactoryProvider = errorDialogUiConfigFactoryProvider;
    this.contentContextUpdaterProvider = contentContextUpdaterProvider;
    this.headerViewModelProvider = headerViewModelProvider;
  }

  public static MembersInjector<TvContentGridHubFragment> create(
      Provider<ContentGridHubNavigationController> navigationControllerProvider,
      Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider,
      Provider<AppContentContextUpdater> contentContextUpdaterProvider,
      Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider) {
    return new TvContentGridHubFragment_MembersInjector(navigationControllerProvider, errorDialogUiConfigFactoryProvider, contentContextUpdaterProvider, headerViewModelProvider);
  }

  @Override
  public void injectMembers(TvContentGridHubFragment instance) {
    ContentGridHubFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    ContentGridHubFragment_MembersInjector.injectErrorDialogUiConfigFactory(instance, errorDialogUiConfigFactoryProvider.get());
    ContentGridHubFragment_MembersInjector.injectContentContextUpdater(instance, contentContextUpdaterProvider.get());
    injectHeaderViewModelProvider(instance, headerViewModelProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null value is stored as is; the field must
   * be reachable from this package for the assignment to compile.
   */
  @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
  public static void injectHeaderViewModelProvider(TvContentGridHubFragment instance,
      ExternalViewModelProvider<HeaderViewModel> headerViewModelProvider) {
    instance.headerViewModelProvider = headerViewModelProvider;
  }
}
