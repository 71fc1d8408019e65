/*
 * Supplies a TvNavigator to the Dagger graph from five inputs: the current FragmentActivity, a
 * device type detector, an IntentFactory, Alexa preferences and a TvBalaOptionsStarter. create
 * only stores the module and the five providers. Each get call resolves all five and passes them
 * to the module's provideTvNavigator$PlayPlex_androidRelease method. The static provideInstance
 * and proxy methods run that same path without needing a factory instance, and a null result from
 * the module is turned into a NullPointerException instead of reaching callers.
 */
package com.quadafen.playplex.tv.dagger.module;

import android.support.v4.app.FragmentActivity;

import com.quadafen.android.tveauthcomponent.utils.IDeviceTypeDetector;
import com.quadafen.playplex.tv.alexa.AlexaPreferences;
import com.quadafen.playplex.tv.bala.navigation.TvBalaOptionsStarter;
import com.quadafen.playplex.tv.navigation.TvNavigator;
import com.quadafen.playplex.utils.intent.IntentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvNavigatorModule_ProvideTvNavigator$PlayPlex_androidReleaseFactory implements Factory<TvNavigator> {
  /**
   * Module whose provider method builds the navigator; it is held for the factory's lifetime and
   * reused on every get call.
   */
  private final TvNavigatorModule module;

  /**
   * The providers stay unresolved until get is called, so building this factory fetches none of
   * the navigator's inputs.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<IDeviceTypeDetector> deviceTypeDetectorProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<AlexaPreferences> alexaPreferencesProvider;

  private final Provider<TvBalaOptionsStarter> tvBalaOptionsStarterProvider;

  public TvNavigatorModule_ProvideTvNavigator$PlayPlex_androidReleaseFactory(
      TvNavigatorModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<IDeviceTypeDetector> deviceTypeDetectorProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<AlexaPreferences> alexaPreferencesProvider,
      Provider<TvBalaOptionsStarter> tvBalaOptionsStarterProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.deviceTypeDetectorProvider = deviceTypeDetectorProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.alexaPreferencesProvider = alexaPreferencesProvider;
    this.tvBalaOptionsStarterProvider = tvBalaOptionsStarterProvider;
  }

  /**
   * Nothing is cached here: each call queries the providers again and invokes the module method
   * again, so repeated calls return whatever the module produces each time.
   */
  @Override
  public TvNavigator get() {
    return provideInstance(
        module,
        activityProvider,
        deviceTypeDetectorProvider,
        intentFactoryProvider,
        alexaPreferencesProvider,
        tvBalaOptionsStarterProvider);
  }

  public static TvNavigator provideInstance(
      TvNavigatorModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<IDeviceTypeDetector> deviceTypeDetectorProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<AlexaPreferences> alexaPreferencesProvider,
      Provider<TvBalaOptionsStarter> tvBalaOptionsStarterProvider) {
    // Java evaluates arguments left to right, so the providers are queried in order: activity,
    // detector, intent factory, Alexa preferences, options starter. If one throws, the later ones
    // are never queried and the module method is not called.
    return proxyProvideTvNavigator$PlayPlex_androidRelease(
        module,
        activityProvider.get(),
        deviceTypeDetectorProvider.get(),
        intentFactoryProvider.get(),
        alexaPreferencesProvider.get(),
        tvBalaOptionsStarterProvider.get());
  }

  /**
   * Stores the arguments without resolving any provider.
   */
  public static TvNavigatorModule_ProvideTvNavigator$PlayPlex_androidReleaseFactory create(
      TvNavigatorModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<IDeviceTypeDetector> deviceTypeDetectorProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<AlexaPreferences> alexaPreferencesProvider,
      Provider<TvBalaOptionsStarter> tvBalaOptionsStarterProvider) {
    return new TvNavigatorModule_ProvideTvNavigator$PlayPlex_androidReleaseFactory(
        module,
        activityProvider,
        deviceTypeDetectorProvider,
        intentFactoryProvider,
        alexaPreferencesProvider,
        tvBalaOptionsStarterProvider);
  }

  public static TvNavigator proxyProvideTvNavigator$PlayPlex_androidRelease(
      TvNavigatorModule instance,
      FragmentActivity activity,
      IDeviceTypeDetector deviceTypeDetector,
      IntentFactory intentFactory,
      AlexaPreferences alexaPreferences,
      TvBalaOptionsStarter tvBalaOptionsStarter) {
    // checkNotNull throws a NullPointerException with the message below when the module returns
    // null, because this binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideTvNavigator$PlayPlex_androidRelease(
            activity,
            deviceTypeDetector,
            intentFactory,
            alexaPreferences,
            tvBalaOptionsStarter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
