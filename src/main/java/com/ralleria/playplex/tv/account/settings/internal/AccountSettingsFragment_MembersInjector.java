/*
 * Fills the dependency fields of an already created AccountSettingsFragment, because the
 * fragment's constructor is not where Dagger supplies its collaborators. The constructor and
 * create only store seven providers. injectMembers then asks each provider for a value and passes
 * it to a static setter, which writes one field on the fragment. The static setters can also be
 * called on their own to set a single field. Because every get happens inside injectMembers, any
 * provider that is not scoped can hand out a fresh object on each injection.
 */
package com.ralleria.playplex.tv.account.settings.internal;

import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridViewInflater;
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridViewModel;
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;
import com.quadafen.playplex.tv.modulesapi.agegate.TvAgeGateNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSettingsFragment_MembersInjector implements MembersInjector<AccountSettingsFragment> {
  /**
   * Every provider is final and stored once, but none is resolved until injectMembers runs, so an
   * exception from a provider surfaces there rather than from the constructor.
   */
  private final Provider<AccountSettingsNavigationController> navigationControllerProvider;

  private final Provider<TvProfileGridViewInflater> profileGridViewInflaterProvider;

  private final Provider<ExternalViewModelProvider<TvProfileGridViewModel>> profileGridViewModelProvider;

  private final Provider<AccountSettingsReporter> accountSettingsReporterProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<TvFeaturesConfig> tvFeaturesConfigProvider;

  private final Provider<TvAgeGateNavigator> ageGateNavigatorProvider;

  public AccountSettingsFragment_MembersInjector(
      Provider<AccountSettingsNavigationController> navigationControllerProvider,
      Provider<TvProfileGridViewInflater> profileGridViewInflaterProvider,
      Provider<ExternalViewModelProvider<TvProfileGridViewModel>> profileGridViewModelProvider,
      Provider<AccountSettingsReporter> accountSettingsReporterProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<TvAgeGateNavigator> ageGateNavigatorProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.profileGridViewInflaterProvider = profileGridViewInflaterProvider;
    this.profileGridViewModelProvider = profileGridViewModelProvider;
    this.accountSettingsReporterProvider = accountSettingsReporterProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.tvFeaturesConfigProvider = tvFeaturesConfigProvider;
    this.ageGateNavigatorProvider = ageGateNavigatorProvider;
  }

  /**
   * Builds the same injector as the constructor and takes its arguments in the same order. All
   * seven parameter types differ, so passing them in the wrong order fails to compile instead of
   * wiring the wrong field.
   */
  public static MembersInjector<AccountSettingsFragment> create(
      Provider<AccountSettingsNavigationController> navigationControllerProvider,
      Provider<TvProfileGridViewInflater> profileGridViewInflaterProvider,
      Provider<ExternalViewModelProvider<TvProfileGridViewModel>> profileGridViewModelProvider,
      Provider<AccountSettingsReporter> accountSettingsReporterProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<TvAgeGateNavigator> ageGateNavigatorProvider) {
    return new AccountSettingsFragment_MembersInjector(navigationControllerProvider, profileGridViewInflaterProvider, profileGridViewModelProvider, accountSettingsReporterProvider, featureFlagValueProvider, tvFeaturesConfigProvider, ageGateNavigatorProvider);
  }

  @Override
  public void injectMembers(AccountSettingsFragment instance) {
    // The fields are written in this fixed order, each get running just before its write. If a
    // later provider throws, the earlier fields are already set and the remaining ones keep their
    // previous values.
    injectNavigationController(instance, navigationControllerProvider.get());
    injectProfileGridViewInflater(instance, profileGridViewInflaterProvider.get());
    injectProfileGridViewModelProvider(instance, profileGridViewModelProvider.get());
    injectAccountSettingsReporter(instance, accountSettingsReporterProvider.get());
    injectFeatureFlagValueProvider(instance, featureFlagValueProvider.get());
    injectTvFeaturesConfig(instance, tvFeaturesConfigProvider.get());
    injectAgeGateNavigator(instance, ageGateNavigatorProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so passing null leaves the fragment's field
   * null until something writes it again.
   */
  public static void injectNavigationController(AccountSettingsFragment instance,
      AccountSettingsNavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectProfileGridViewInflater(AccountSettingsFragment instance,
      TvProfileGridViewInflater profileGridViewInflater) {
    instance.profileGridViewInflater = profileGridViewInflater;
  }

  /**
   * Carries the ViewModelProvider qualifier with type FRAGMENT, so the value written here must be
   * the ExternalViewModelProvider bound under that qualifier, not just any
   * ExternalViewModelProvider of TvProfileGridViewModel.
   */
  @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
  public static void injectProfileGridViewModelProvider(AccountSettingsFragment instance,
      ExternalViewModelProvider<TvProfileGridViewModel> profileGridViewModelProvider) {
    instance.profileGridViewModelProvider = profileGridViewModelProvider;
  }

  public static void injectAccountSettingsReporter(AccountSettingsFragment instance,
      AccountSettingsReporter accountSettingsReporter) {
    instance.accountSettingsReporter = accountSettingsReporter;
  }

  public static void injectFeatureFlagValueProvider(AccountSettingsFragment instance,
      FeatureFlagValueProvider featureFlagValueProvider) {
    instance.featureFlagValueProvider = featureFlagValueProvider;
  }

  public static void injectTvFeaturesConfig(AccountSettingsFragment instance,
      TvFeaturesConfig tvFeaturesConfig) {
    instance.tvFeaturesConfig = tvFeaturesConfig;
  }

  /**
   * This is the last setter injectMembers calls, so the age gate navigator is set only after the
   * six other fields.
   */
  public static void injectAgeGateNavigator(AccountSettingsFragment instance,
      TvAgeGateNavigator ageGateNavigator) {
    instance.ageGateNavigator = ageGateNavigator;
  }
}
