/*
 * Fills seven fields of a TvSettingsFragment from seven Providers that are held from construction
 * onward. injectMembers asks each provider for one value and writes it through the matching static
 * setter, in a fixed order: dialog emitter, crash reporting, page tracking, content context
 * updater, header view model provider, feature flags, then navigation controller. Each static
 * setter can also be called on its own to set one field. Because get runs on every injectMembers
 * call, whether two fragments share an object depends on how each binding is scoped.
 */
package com.quadafen.playplex.tv.settings.internal;

import com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel;
import com.sybenia.shared.core.error.CrashReporting;
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.dialog.internal.DialogEventBusEmitter;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;
import com.quadafen.playplex.reporting.PageTrackingNotifier;
import com.quadafen.playplex.tv.settings.internal.nav.SettingsNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvSettingsFragment_MembersInjector implements MembersInjector<TvSettingsFragment> {
  private final Provider<DialogEventBusEmitter> dialogEventEmitterProvider;

  private final Provider<CrashReporting> crashReportingProvider;

  private final Provider<PageTrackingNotifier> pageTrackingNotifierProvider;

  private final Provider<AppContentContextUpdater> appContentContextUpdaterProvider;

  private final Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<SettingsNavigationController> controllerProvider;

  /**
   * Only stores the providers. No dependency is resolved until injectMembers runs, so building
   * this injector creates none of the seven objects.
   */
  public TvSettingsFragment_MembersInjector(
      Provider<DialogEventBusEmitter> dialogEventEmitterProvider,
      Provider<CrashReporting> crashReportingProvider,
      Provider<PageTrackingNotifier> pageTrackingNotifierProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider,
      Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<SettingsNavigationController> controllerProvider) {
    this.dialogEventEmitterProvider = dialogEventEmitterProvider;
    this.crashReportingProvider = crashReportingProvider;
    this.pageTrackingNotifierProvider = pageTrackingNotifierProvider;
    this.appContentContextUpdaterProvider = appContentContextUpdaterProvider;
    this.headerViewModelProvider = headerViewModelProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Does the same work as the constructor but returns the injector typed as
   * MembersInjector<TvSettingsFragment>.
   */
  public static MembersInjector<TvSettingsFragment> create(
      Provider<DialogEventBusEmitter> dialogEventEmitterProvider,
      Provider<CrashReporting> crashReportingProvider,
      Provider<PageTrackingNotifier> pageTrackingNotifierProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider,
      Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<SettingsNavigationController> controllerProvider) {
    return new TvSettingsFragment_MembersInjector(dialogEventEmitterProvider, crashReportingProvider, pageTrackingNotifierProvider, appContentContextUpdaterProvider, headerViewModelProvider, featureFlagValueProvider, controllerProvider);
  }

  /**
   * Assigns fields one at a time. If a provider's get throws, the fields set before it stay filled
   * and the later ones stay untouched. No setter checks for null, so a provider that yields null
   * leaves that field null.
   */
  @Override
  public void injectMembers(TvSettingsFragment instance) {
    injectDialogEventEmitter(instance, dialogEventEmitterProvider.get());
    injectCrashReporting(instance, crashReportingProvider.get());
    injectPageTrackingNotifier(instance, pageTrackingNotifierProvider.get());
    injectAppContentContextUpdater(instance, appContentContextUpdaterProvider.get());
    injectHeaderViewModelProvider(instance, headerViewModelProvider.get());
    injectFeatureFlagValueProvider(instance, featureFlagValueProvider.get());
    injectController(instance, controllerProvider.get());
  }

  /**
   * Each setter writes the fragment's field directly. This works only because those fields are not
   * private and this class shares TvSettingsFragment's package.
   */
  public static void injectDialogEventEmitter(TvSettingsFragment instance,
      DialogEventBusEmitter dialogEventEmitter) {
    instance.dialogEventEmitter = dialogEventEmitter;
  }

  public static void injectCrashReporting(TvSettingsFragment instance,
      CrashReporting crashReporting) {
    instance.crashReporting = crashReporting;
  }

  public static void injectPageTrackingNotifier(TvSettingsFragment instance,
      PageTrackingNotifier pageTrackingNotifier) {
    instance.pageTrackingNotifier = pageTrackingNotifier;
  }

  public static void injectAppContentContextUpdater(TvSettingsFragment instance,
      AppContentContextUpdater appContentContextUpdater) {
    instance.appContentContextUpdater = appContentContextUpdater;
  }

  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectHeaderViewModelProvider(TvSettingsFragment instance,
      ExternalViewModelProvider<HeaderViewModel> headerViewModelProvider) {
    instance.headerViewModelProvider = headerViewModelProvider;
  }

  public static void injectFeatureFlagValueProvider(TvSettingsFragment instance,
      FeatureFlagValueProvider featureFlagValueProvider) {
    instance.featureFlagValueProvider = featureFlagValueProvider;
  }

  /**
   * Assigned last in injectMembers. The controller is stored exactly as given, with no link made
   * here to the other injected fields.
   */
  public static void injectController(TvSettingsFragment instance,
      SettingsNavigationController controller) {
    instance.controller = controller;
  }
}
