/*
 * Assembles AlexaSearchAndPlayManagerImpl from seven collaborators, among them AlexaEventRx,
 * GetAlexaContentUseCase, ApplicationLifecycle and AlexaEventReporter. The error handler and
 * navigator it takes are the same types that AlexaNavigationErrorHandler_Factory and
 * AlexaNavigator_Factory build. get resolves all seven providers and hands them to newInstance,
 * whose argument order follows the constructor. create and the constructor only store the
 * providers, so nothing is resolved before get.
 */
package com.ralleria.playplex.tv.alexa.navigation.internal;

import com.sybenia.shared.core.arch.ApplicationLifecycle;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;
import com.quadafen.playplex.tv.modulesapi.alexareporting.AlexaEventReporter;
import com.quadafen.playplex.tv.modulesapi.alexastrategy.GetAlexaContentUseCase;
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaEventRx;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlexaSearchAndPlayManagerImpl_Factory implements Factory<AlexaSearchAndPlayManagerImpl> {
  private final Provider<AlexaEventRx> alexaEventRxProvider;

  private final Provider<GetAlexaContentUseCase> getAlexaContentUseCaseProvider;

  /**
   * The field is named for the error handler rather than its full type. It supplies the
   * AlexaNavigationErrorHandler that becomes the third constructor argument.
   */
  private final Provider<AlexaNavigationErrorHandler> alexaErrorHandlerProvider;

  private final Provider<AlexaNavigator> alexaNavigatorProvider;

  private final Provider<TvFeaturesConfig> tvFeaturesConfigProvider;

  private final Provider<ApplicationLifecycle> applicationLifecycleProvider;

  private final Provider<AlexaEventReporter> alexaEventReporterProvider;

  public AlexaSearchAndPlayManagerImpl_Factory(Provider<AlexaEventRx> alexaEventRxProvider,
      Provider<GetAlexaContentUseCase> getAlexaContentUseCaseProvider,
      Provider<AlexaNavigationErrorHandler> alexaErrorHandlerProvider,
      Provider<AlexaNavigator> alexaNavigatorProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<AlexaEventReporter> alexaEventReporterProvider) {
    this.alexaEventRxProvider = alexaEventRxProvider;
    this.getAlexaContentUseCaseProvider = getAlexaContentUseCaseProvider;
    this.alexaErrorHandlerProvider = alexaErrorHandlerProvider;
    this.alexaNavigatorProvider = alexaNavigatorProvider;
    this.tvFeaturesConfigProvider = tvFeaturesConfigProvider;
    this.applicationLifecycleProvider = applicationLifecycleProvider;
    this.alexaEventReporterProvider = alexaEventReporterProvider;
  }

  @Override
  public AlexaSearchAndPlayManagerImpl get() {
    // Providers are asked in field order, AlexaEventRx first and AlexaEventReporter last. If any
    // one throws, the rest are not asked and no manager is built. Each call yields a new manager
    // because nothing is cached here.
    return newInstance(alexaEventRxProvider.get(), getAlexaContentUseCaseProvider.get(), alexaErrorHandlerProvider.get(), alexaNavigatorProvider.get(), tvFeaturesConfigProvider.get(), applicationLifecycleProvider.get(), alexaEventReporterProvider.get());
  }

  public static AlexaSearchAndPlayManagerImpl_Factory create(
      Provider<AlexaEventRx> alexaEventRxProvider,
      Provider<GetAlexaContentUseCase> getAlexaContentUseCaseProvider,
      Provider<AlexaNavigationErrorHandler> alexaErrorHandlerProvider,
      Provider<AlexaNavigator> alexaNavigatorProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<AlexaEventReporter> alexaEventReporterProvider) {
    return new AlexaSearchAndPlayManagerImpl_Factory(alexaEventRxProvider, getAlexaContentUseCaseProvider, alexaErrorHandlerProvider, alexaNavigatorProvider, tvFeaturesConfigProvider, applicationLifecycleProvider, alexaEventReporterProvider);
  }

  /**
   * Every get call ends here, and code that already holds all seven objects can call it directly
   * to skip the providers.
   */
  public static AlexaSearchAndPlayManagerImpl newInstance(AlexaEventRx alexaEventRx,
      GetAlexaContentUseCase getAlexaContentUseCase, AlexaNavigationErrorHandler alexaErrorHandler,
      AlexaNavigator alexaNavigator, TvFeaturesConfig tvFeaturesConfig,
      ApplicationLifecycle applicationLifecycle, AlexaEventReporter alexaEventReporter) {
    return new AlexaSearchAndPlayManagerImpl(alexaEventRx, getAlexaContentUseCase, alexaErrorHandler, alexaNavigator, tvFeaturesConfig, applicationLifecycle, alexaEventReporter);
  }
}
