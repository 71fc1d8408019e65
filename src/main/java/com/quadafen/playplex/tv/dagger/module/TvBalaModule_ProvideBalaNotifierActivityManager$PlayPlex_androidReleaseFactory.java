/*
 * Supplies a BalaNotifierLifecycleManager that TvBalaModule builds from an Activity, a
 * BalaPrivacyButton, a BalaNotifierManager, a TvNavigator, a FeaturesConfig, a ConfigReadyProvider
 * and an AppLaunchDetector. The factory stores the module and seven providers. Each get resolves
 * all seven in parameter order and passes them to the proxy method. The proxy method calls the
 * module's provides method and throws a NullPointerException on a null result. Nothing is cached,
 * so every get asks the module again.
 */
package com.quadafen.playplex.tv.dagger.module;

import android.app.Activity;

import com.quadafen.bala.BalaNotifierLifecycleManager;
import com.quadafen.bala.BalaNotifierManager;
import com.quadafen.bala.BalaPrivacyButton;
import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.configuration.ConfigReadyProvider;
import com.quadafen.playplex.tv.navigation.TvNavigator;
import com.quadafen.playplex.utils.AppLaunchDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvBalaModule_ProvideBalaNotifierActivityManager$PlayPlex_androidReleaseFactory
    implements Factory<BalaNotifierLifecycleManager> {

  /**
   * Every get reuses this module instance and calls its provides method each time.
   */
  private final TvBalaModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<BalaPrivacyButton> privacyButtonProvider;
  private final Provider<BalaNotifierManager> balaNotifierManagerProvider;
  private final Provider<TvNavigator> navigatorProvider;
  private final Provider<FeaturesConfig> featuresConfigProvider;
  /**
   * This field is a Provider<ConfigReadyProvider>. Its get yields the ConfigReadyProvider that is
   * handed to the module, not the Provider itself.
   */
  private final Provider<ConfigReadyProvider> configReadyProvider;
  private final Provider<AppLaunchDetector> appLaunchDetectorProvider;

  /**
   * Stores the providers only; no dependency is resolved until get.
   */
  public TvBalaModule_ProvideBalaNotifierActivityManager$PlayPlex_androidReleaseFactory(
      TvBalaModule module,
      Provider<Activity> activityProvider,
      Provider<BalaPrivacyButton> privacyButtonProvider,
      Provider<BalaNotifierManager> balaNotifierManagerProvider,
      Provider<TvNavigator> navigatorProvider,
      Provider<FeaturesConfig> featuresConfigProvider,
      Provider<ConfigReadyProvider> configReadyProvider,
      Provider<AppLaunchDetector> appLaunchDetectorProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.privacyButtonProvider = privacyButtonProvider;
    this.balaNotifierManagerProvider = balaNotifierManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.featuresConfigProvider = featuresConfigProvider;
    this.configReadyProvider = configReadyProvider;
    this.appLaunchDetectorProvider = appLaunchDetectorProvider;
  }

  @Override
  public BalaNotifierLifecycleManager get() {
    // Delegates to the static provideInstance, which holds the resolution path.
    return provideInstance(
        module,
        activityProvider,
        privacyButtonProvider,
        balaNotifierManagerProvider,
        navigatorProvider,
        featuresConfigProvider,
        configReadyProvider,
        appLaunchDetectorProvider);
  }

  public static BalaNotifierLifecycleManager provideInstance(
      TvBalaModule module,
      Provider<Activity> activityProvider,
      Provider<BalaPrivacyButton> privacyButtonProvider,
      Provider<BalaNotifierManager> balaNotifierManagerProvider,
      Provider<TvNavigator> navigatorProvider,
      Provider<FeaturesConfig> featuresConfigProvider,
      Provider<ConfigReadyProvider> configReadyProvider,
      Provider<AppLaunchDetector> appLaunchDetectorProvider) {
    // Arguments are evaluated left to right, so the activity is resolved first and the app launch
    // detector last. An exception from any provider stops the remaining ones, and no manager is
    // built.
    return proxyProvideBalaNotifierActivityManager$PlayPlex_androidRelease(
        module,
        activityProvider.get(),
        privacyButtonProvider.get(),
        balaNotifierManagerProvider.get(),
        navigatorProvider.get(),
        featuresConfigProvider.get(),
        configReadyProvider.get(),
        appLaunchDetectorProvider.get());
  }

  public static TvBalaModule_ProvideBalaNotifierActivityManager$PlayPlex_androidReleaseFactory create(
      TvBalaModule module,
      Provider<Activity> activityProvider,
      Provider<BalaPrivacyButton> privacyButtonProvider,
      Provider<BalaNotifierManager> balaNotifierManagerProvider,
      Provider<TvNavigator> navigatorProvider,
      Provider<FeaturesConfig> featuresConfigProvider,
      Provider<ConfigReadyProvider> configReadyProvider,
      Provider<AppLaunchDetector> appLaunchDetectorProvider) {
    // Returns a new factory on each call, holding the given providers unchanged.
    return new TvBalaModule_ProvideBalaNotifierActivityManager$PlayPlex_androidReleaseFactory(
        module,
        activityProvider,
        privacyButtonProvider,
        balaNotifierManagerProvider,
        navigatorProvider,
        featuresConfigProvider,
        configReadyProvider,
        appLaunchDetectorProvider);
  }

  /**
   * Works on resolved values, so a caller that already holds the seven dependencies can build the
   * manager without providers.
   */
  public static BalaNotifierLifecycleManager
      proxyProvideBalaNotifierActivityManager$PlayPlex_androidRelease(
          TvBalaModule instance,
          Activity activity,
          BalaPrivacyButton privacyButton,
          BalaNotifierManager balaNotifierManager,
          TvNavigator navigator,
          FeaturesConfig featuresConfig,
          ConfigReadyProvider configReadyProvider,
          AppLaunchDetector appLaunchDetector) {
    // A null manager from the module throws a NullPointerException carrying this message instead
    // of reaching dependents.
    return Preconditions.checkNotNull(
        instance.provideBalaNotifierActivityManager$PlayPlex_androidRelease(
            activity,
            privacyButton,
            balaNotifierManager,
            navigator,
            featuresConfig,
            configReadyProvider,
            appLaunchDetector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
