/*
 * Fills the four dependency fields of an AlexaIntroductionActivity from providers it holds since
 * construction. The injector is built through create or the constructor, and injectMembers is then
 * called on an activity that already exists. Each field is set by its own static helper that
 * assigns it directly, so those activity fields must be visible from this package and cannot be
 * private. The static helpers also let other code set a single field without going through the
 * providers.
 */
package com.ralleria.playplex.tv.alexa.introduction.internal;

import com.sybenia.playplex.tv.modulesapi.alertfragment.AlertFragmentFactory;
import com.sybenia.shared.android.util.intent.IntentFactory;
import com.ralleria.playplex.tv.alexa.introduction.internal.alert.AlexaIntroductionAlertSpecFactory;
import com.quadafen.playplex.tv.modulesapi.alexaintroduction.AlexaIntroductionPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlexaIntroductionActivity_MembersInjector
    implements MembersInjector<AlexaIntroductionActivity> {
  /**
   * The providers are kept rather than the values, so every injectMembers call asks them again.
   * Whether that gives a shared object or a new one depends on how each provider is bound.
   */
  private final Provider<AlexaIntroductionPreferences> alexaIntroductionPreferencesProvider;

  private final Provider<AlertFragmentFactory> alertFragmentFactoryProvider;

  private final Provider<AlexaIntroductionAlertSpecFactory> alexaIntroductionAlertSpecFactoryProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  public AlexaIntroductionActivity_MembersInjector(
      Provider<AlexaIntroductionPreferences> alexaIntroductionPreferencesProvider,
      Provider<AlertFragmentFactory> alertFragmentFactoryProvider,
      Provider<AlexaIntroductionAlertSpecFactory> alexaIntroductionAlertSpecFactoryProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    this.alexaIntroductionPreferencesProvider = alexaIntroductionPreferencesProvider;
    this.alertFragmentFactoryProvider = alertFragmentFactoryProvider;
    this.alexaIntroductionAlertSpecFactoryProvider = alexaIntroductionAlertSpecFactoryProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  public static MembersInjector<AlexaIntroductionActivity> create(
      Provider<AlexaIntroductionPreferences> alexaIntroductionPreferencesProvider,
      Provider<AlertFragmentFactory> alertFragmentFactoryProvider,
      Provider<AlexaIntroductionAlertSpecFactory> alexaIntroductionAlertSpecFactoryProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    return new AlexaIntroductionActivity_MembersInjector(alexaIntroductionPreferencesProvider, alertFragmentFactoryProvider, alexaIntroductionAlertSpecFactoryProvider, intentFactoryProvider);
  }

  @Override
  public void injectMembers(AlexaIntroductionActivity instance) {
    // The providers are asked in the order below. If one throws, the fields that come after it
    // stay unset on the activity, while the earlier fields keep their new values.
    injectAlexaIntroductionPreferences(instance, alexaIntroductionPreferencesProvider.get());
    injectAlertFragmentFactory(instance, alertFragmentFactoryProvider.get());
    injectAlexaIntroductionAlertSpecFactory(instance, alexaIntroductionAlertSpecFactoryProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
  }

  /**
   * The field is written with no null check, so passing null leaves the activity holding a null
   * preferences reference.
   */
  public static void injectAlexaIntroductionPreferences(AlexaIntroductionActivity instance,
      AlexaIntroductionPreferences alexaIntroductionPreferences) {
    instance.alexaIntroductionPreferences = alexaIntroductionPreferences;
  }

  public static void injectAlertFragmentFactory(AlexaIntroductionActivity instance,
      AlertFragmentFactory alertFragmentFactory) {
    instance.alertFragmentFactory = alertFragmentFactory;
  }

  public static void injectAlexaIntroductionAlertSpecFactory(AlexaIntroductionActivity instance,
      AlexaIntroductionAlertSpecFactory alexaIntroductionAlertSpecFactory) {
    instance.alexaIntroductionAlertSpecFactory = alexaIntroductionAlertSpecFactory;
  }

  public static void injectIntentFactory(AlexaIntroductionActivity instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }
}
