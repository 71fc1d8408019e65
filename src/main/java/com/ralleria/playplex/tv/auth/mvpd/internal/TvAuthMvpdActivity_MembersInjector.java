/*
 * Fills the injectable fields of an already constructed TvAuthMvpdActivity from seven providers.
 * The injector is built through create or its constructor, which only store the providers.
 * injectMembers then resolves each provider once and hands the result to a matching static setter
 * that writes one field. The static setters can also be called one at a time to set a single
 * field.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal;

import com.sybenia.playplex.tv.modulesapi.alertfragment.AlertFragmentFactory;
import com.sybenia.shared.android.util.accessibility.AccessibilityUtils;
import com.ralleria.android.neutron.modulesapi.audio.AudioPlayer;
import com.ralleria.playplex.tv.auth.mvpd.internal.alert.AuthAlertSpecFactory;
import com.ralleria.playplex.tv.auth.mvpd.internal.grabanadult.GrabAnAdultReporter;
import com.ralleria.playplex.tv.auth.mvpd.internal.navigation.AuthMvpdFragmentNavigator;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TvAuthMvpdActivity_MembersInjector implements MembersInjector<TvAuthMvpdActivity> {
  // One provider per injected field; the provider is held rather than its value, so whether a
  // later injectMembers call gets a fresh or a shared object depends on the provider's own scope.
  private final Provider<AuthMvpdFragmentNavigator> fragmentNavigatorProvider;

  private final Provider<TvFeaturesConfig> featuresConfigProvider;

  private final Provider<AlertFragmentFactory> alertFragmentFactoryProvider;

  private final Provider<AuthAlertSpecFactory> alertSpecFactoryProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  private final Provider<GrabAnAdultReporter> grabAnAdultReporterProvider;

  // Stores the providers only; nothing is resolved until injectMembers runs.
  public TvAuthMvpdActivity_MembersInjector(
      Provider<AuthMvpdFragmentNavigator> fragmentNavigatorProvider,
      Provider<TvFeaturesConfig> featuresConfigProvider,
      Provider<AlertFragmentFactory> alertFragmentFactoryProvider,
      Provider<AuthAlertSpecFactory> alertSpecFactoryProvider,
      Provider<AudioPlayer> audioPlayerProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<GrabAnAdultReporter> grabAnAdultReporterProvider) {
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.featuresConfigProvider = featuresConfigProvider;
    this.alertFragmentFactoryProvider = alertFragmentFactoryProvider;
    this.alertSpecFactoryProvider = alertSpecFactoryProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.grabAnAdultReporterProvider = grabAnAdultReporterProvider;
  }

  // Same as the constructor, returned as the MembersInjector interface.
  public static MembersInjector<TvAuthMvpdActivity> create(
      Provider<AuthMvpdFragmentNavigator> fragmentNavigatorProvider,
      Provider<TvFeaturesConfig> featuresConfigProvider,
      Provider<AlertFragmentFactory> alertFragmentFactoryProvider,
      Provider<AuthAlertSpecFactory> alertSpecFactoryProvider,
      Provider<AudioPlayer> audioPlayerProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<GrabAnAdultReporter> grabAnAdultReporterProvider) {
    return new TvAuthMvpdActivity_MembersInjector(fragmentNavigatorProvider, featuresConfigProvider, alertFragmentFactoryProvider, alertSpecFactoryProvider, audioPlayerProvider, accessibilityUtilsProvider, grabAnAdultReporterProvider);
  }

  @Override
  public void injectMembers(TvAuthMvpdActivity instance) {
    // Fields are set in declaration order with one provider get per field, so if a provider
    // throws, the fields after it stay unset. The activity must already exist, because this writes
    // into the instance rather than constructing it.
    injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    injectFeaturesConfig(instance, featuresConfigProvider.get());
    injectAlertFragmentFactory(instance, alertFragmentFactoryProvider.get());
    injectAlertSpecFactory(instance, alertSpecFactoryProvider.get());
    injectAudioPlayer(instance, audioPlayerProvider.get());
    injectAccessibilityUtils(instance, accessibilityUtilsProvider.get());
    injectGrabAnAdultReporter(instance, grabAnAdultReporterProvider.get());
  }

  // Assigns the field directly, so fragmentNavigator must not be private in TvAuthMvpdActivity;
  // the six setters below work the same way for their fields.
  public static void injectFragmentNavigator(TvAuthMvpdActivity instance,
      AuthMvpdFragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }

  public static void injectFeaturesConfig(TvAuthMvpdActivity instance,
      TvFeaturesConfig featuresConfig) {
    instance.featuresConfig = featuresConfig;
  }

  public static void injectAlertFragmentFactory(TvAuthMvpdActivity instance,
      AlertFragmentFactory alertFragmentFactory) {
    instance.alertFragmentFactory = alertFragmentFactory;
  }

  public static void injectAlertSpecFactory(TvAuthMvpdActivity instance,
      AuthAlertSpecFactory alertSpecFactory) {
    instance.alertSpecFactory = alertSpecFactory;
  }

  public static void injectAudioPlayer(TvAuthMvpdActivity instance, AudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }

  public static void injectAccessibilityUtils(TvAuthMvpdActivity instance,
      AccessibilityUtils accessibilityUtils) {
    instance.accessibilityUtils = accessibilityUtils;
  }

  public static void injectGrabAnAdultReporter(TvAuthMvpdActivity instance,
      GrabAnAdultReporter grabAnAdultReporter) {
    instance.grabAnAdultReporter = grabAnAdultReporter;
  }
}
