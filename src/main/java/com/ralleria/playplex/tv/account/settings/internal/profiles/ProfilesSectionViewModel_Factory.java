/*
 * Creates ProfilesSectionViewModel for Dagger from five providers: a reporter, use cases that load
 * and change profiles, a profile grid item factory and a features config. create() only wraps the
 * providers in a factory; get() resolves each one and passes the results to newInstance, which
 * calls the view model constructor. Nothing is kept besides the providers, so each get() returns a
 * new view model.
 */
package com.ralleria.playplex.tv.account.settings.internal.profiles;

import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridItemFactory;
import com.ralleria.android.neutron.modulesapi.profiles.repository.ChangeProfileUseCase;
import com.ralleria.android.neutron.modulesapi.profiles.repository.LoadProfilesUseCase;
import com.ralleria.playplex.tv.account.settings.internal.AccountSettingsReporter;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfilesSectionViewModel_Factory implements Factory<ProfilesSectionViewModel> {
  // Each dependency is held as an unresolved provider; nothing is fetched until get() runs.
  private final Provider<AccountSettingsReporter> accountSettingsReporterProvider;

  private final Provider<LoadProfilesUseCase> loadProfilesUseCaseProvider;

  private final Provider<ChangeProfileUseCase> changeProfileUseCaseProvider;

  private final Provider<TvProfileGridItemFactory> profileGridItemFactoryProvider;

  private final Provider<TvFeaturesConfig> featuresConfigProvider;

  public ProfilesSectionViewModel_Factory(
      Provider<AccountSettingsReporter> accountSettingsReporterProvider,
      Provider<LoadProfilesUseCase> loadProfilesUseCaseProvider,
      Provider<ChangeProfileUseCase> changeProfileUseCaseProvider,
      Provider<TvProfileGridItemFactory> profileGridItemFactoryProvider,
      Provider<TvFeaturesConfig> featuresConfigProvider) {
    this.accountSettingsReporterProvider = accountSettingsReporterProvider;
    this.loadProfilesUseCaseProvider = loadProfilesUseCaseProvider;
    this.changeProfileUseCaseProvider = changeProfileUseCaseProvider;
    this.profileGridItemFactoryProvider = profileGridItemFactoryProvider;
    this.featuresConfigProvider = featuresConfigProvider;
  }

  @Override
  public ProfilesSectionViewModel get() {
    // Providers are resolved in constructor order on every call; whatever a provider returns,
    // including null, is passed straight to the constructor, since nothing is checked here.
    return newInstance(accountSettingsReporterProvider.get(), loadProfilesUseCaseProvider.get(), changeProfileUseCaseProvider.get(), profileGridItemFactoryProvider.get(), featuresConfigProvider.get());
  }

  public static ProfilesSectionViewModel_Factory create(
      Provider<AccountSettingsReporter> accountSettingsReporterProvider,
      Provider<LoadProfilesUseCase> loadProfilesUseCaseProvider,
      Provider<ChangeProfileUseCase> changeProfileUseCaseProvider,
      Provider<TvProfileGridItemFactory> profileGridItemFactoryProvider,
      Provider<TvFeaturesConfig> featuresConfigProvider) {
    return new ProfilesSectionViewModel_Factory(accountSettingsReporterProvider, loadProfilesUseCaseProvider, changeProfileUseCaseProvider, profileGridItemFactoryProvider, featuresConfigProvider);
  }

  // Takes dependencies that are already resolved and bypasses the providers; the argument order
  // mirrors the ProfilesSectionViewModel constructor, so a change there needs the same change
  // here, in get() and in create().
  public static ProfilesSectionViewModel newInstance(AccountSettingsReporter accountSettingsReporter,
      LoadProfilesUseCase loadProfilesUseCase, ChangeProfileUseCase changeProfileUseCase,
      TvProfileGridItemFactory profileGridItemFactory, TvFeaturesConfig featuresConfig) {
    return new ProfilesSectionViewModel(accountSettingsReporter, loadProfilesUseCase, changeProfileUseCase, profileGridItemFactory, featuresConfig);
  }
}
