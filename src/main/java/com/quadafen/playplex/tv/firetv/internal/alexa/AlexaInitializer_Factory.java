/*
 * Dagger factory for AlexaInitializer, which needs an Alexa controller, an Alexa auth listener,
 * the TV features config, a search-and-play manager and the Application. Providers for all five
 * are kept from construction. Get resolves four of them at once, passes the features config only
 * as a Lazy, then delegates to newInstance. The factory keeps no instance of its own, so each get
 * call yields a new initializer.
 */
package com.quadafen.playplex.tv.firetv.internal.alexa;

import android.app.Application;

import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;
import com.quadafen.playplex.tv.modulesapi.alexaauthlistener.AlexaAuthListener;
import com.quadafen.playplex.tv.modulesapi.alexanavigation.AlexaSearchAndPlayManager;
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaController;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlexaInitializer_Factory implements Factory<AlexaInitializer> {
  private final Provider<AlexaController> alexaControllerProvider;

  private final Provider<AlexaAuthListener> alexaAuthListenerProvider;

  private final Provider<TvFeaturesConfig> featuresConfigProvider;

  private final Provider<AlexaSearchAndPlayManager> alexaSearchAndPlayManagerProvider;

  private final Provider<Application> applicationProvider;

  public AlexaInitializer_Factory(Provider<AlexaController> alexaControllerProvider,
      Provider<AlexaAuthListener> alexaAuthListenerProvider,
      Provider<TvFeaturesConfig> featuresConfigProvider,
      Provider<AlexaSearchAndPlayManager> alexaSearchAndPlayManagerProvider,
      Provider<Application> applicationProvider) {
    this.alexaControllerProvider = alexaControllerProvider;
    this.alexaAuthListenerProvider = alexaAuthListenerProvider;
    this.featuresConfigProvider = featuresConfigProvider;
    this.alexaSearchAndPlayManagerProvider = alexaSearchAndPlayManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AlexaInitializer get() {
    // DoubleCheck.lazy wraps the features config provider so it is not resolved until the
    // initializer first calls get on the Lazy. The first result is then cached and returned by
    // later calls on that same Lazy. Each get of this factory makes a new Lazy, so that cache is
    // per initializer.
    return newInstance(alexaControllerProvider.get(), alexaAuthListenerProvider.get(), DoubleCheck.lazy(featuresConfigProvider), alexaSearchAndPlayManagerProvider.get(), applicationProvider.get())
    ;
  }

  public static AlexaInitializer_Factory create(Provider<AlexaController> alexaControllerProvider,
      Provider<AlexaAuthListener> alexaAuthListenerProvider,
      Provider<TvFeaturesConfig> featuresConfigProvider,
      Provider<AlexaSearchAndPlayManager> alexaSearchAndPlayManagerProvider,
      Provider<Application> applicationProvider) {
    return new AlexaInitializer_Factory(alexaControllerProvider, alexaAuthListenerProvider, featuresConfigProvider, alexaSearchAndPlayManagerProvider, applicationProvider);
  }

  /**
   * Direct construction path shared with get. Callers must supply the config already wrapped in a
   * Lazy.
   */
  public static AlexaInitializer newInstance(AlexaController alexaController,
      AlexaAuthListener alexaAuthListener, Lazy<TvFeaturesConfig> featuresConfig,
      AlexaSearchAndPlayManager alexaSearchAndPlayManager, Application application) {
    return new AlexaInitializer(alexaController, alexaAuthListener, featuresConfig, alexaSearchAndPlayManager, application);
  }
}
