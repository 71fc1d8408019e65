/*
 * Constructs ShowProfilesViewModel objects from Resources, a ChangeProfileUseCase, a
 * ProfileReporter, a ProfilesListProvider and an AppLocalConfig. get reads every provider and
 * hands the values to newInstance, which calls the view model constructor with them in the same
 * order. Each get builds a new view model; because the class is registered in the Hilt view model
 * map, keeping one instance per screen is up to the view model store that requests it.
 */
package com.sybenia.playplex.tv.profile.internal.selector;

import android.content.res.Resources;

import com.sybenia.playplex.tv.profile.internal.ProfilesListProvider;
import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.modulesapi.profiles.repository.ChangeProfileUseCase;
import com.ralleria.android.neutron.modulesapi.profiles.repository.ProfileReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowProfilesViewModel_Factory implements Factory<ShowProfilesViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<ChangeProfileUseCase> changeProfileUseCaseProvider;

  private final Provider<ProfileReporter> profileReporterProvider;

  /**
   * Despite the name, this is a Provider of ProfilesListProvider; its get returns the list
   * provider, not a list.
   */
  private final Provider<ProfilesListProvider> profilesListProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  public ShowProfilesViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<ChangeProfileUseCase> changeProfileUseCaseProvider,
      Provider<ProfileReporter> profileReporterProvider,
      Provider<ProfilesListProvider> profilesListProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    this.resourcesProvider = resourcesProvider;
    this.changeProfileUseCaseProvider = changeProfileUseCaseProvider;
    this.profileReporterProvider = profileReporterProvider;
    this.profilesListProvider = profilesListProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
  }

  @Override
  public ShowProfilesViewModel get() {
    // All five providers are queried in argument order before the constructor runs, so a throwing
    // provider leaves no partly built view model.
    return newInstance(resourcesProvider.get(), changeProfileUseCaseProvider.get(), profileReporterProvider.get(), profilesListProvider.get(), appLocalConfigProvider.get());
  }

  public static ShowProfilesViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<ChangeProfileUseCase> changeProfileUseCaseProvider,
      Provider<ProfileReporter> profileReporterProvider,
      Provider<ProfilesListProvider> profilesListProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    return new ShowProfilesViewModel_Factory(resourcesProvider, changeProfileUseCaseProvider, profileReporterProvider, profilesListProvider, appLocalConfigProvider);
  }

  public static ShowProfilesViewModel newInstance(Resources resources,
      ChangeProfileUseCase changeProfileUseCase, ProfileReporter profileReporter,
      ProfilesListProvider profilesListProvider, AppLocalConfig appLocalConfig) {
    // A constructor never returns null, so this path needs no checkNotNullFromProvides guard.
    return new ShowProfilesViewModel(resources, changeProfileUseCase, profileReporter, profilesListProvider, appLocalConfig);
  }
}
