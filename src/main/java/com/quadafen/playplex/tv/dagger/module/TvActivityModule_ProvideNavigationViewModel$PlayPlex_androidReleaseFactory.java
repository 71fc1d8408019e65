/*
 * Supplies a NavigationViewModel that TvActivityModule builds from eight dependencies: the screen
 * tracker, TVE provider status, navigation event dispatcher, exception handler, stream count use
 * case, navigation item provider, navigator and build config. The constructor and create only
 * store the module and the eight providers. Each get resolves all eight providers in parameter
 * order and passes the values to the proxy method. The proxy method calls the module's provides
 * method and throws a NullPointerException if it returns null. No instance is cached, so repeated
 * get calls ask the module again.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.config.PlayPlexBuildConfig;
import com.quadafen.playplex.domain.usecases.StreamCountUseCase;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.tv.TvScreenTracker;
import com.quadafen.playplex.tv.navigation.NavigationEventDispatcher;
import com.quadafen.playplex.tv.navigation.NavigationItemProvider;
import com.quadafen.playplex.tv.navigation.NavigationViewModel;
import com.quadafen.playplex.tv.navigation.TvNavigator;
import com.quadafen.playplex.tve.interfaces.TveProviderStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvActivityModule_ProvideNavigationViewModel$PlayPlex_androidReleaseFactory
    implements Factory<NavigationViewModel> {

  /**
   * The module whose provides method builds the view model; it is called on every get.
   */
  private final TvActivityModule module;
  private final Provider<TvScreenTracker> trackerProvider;
  private final Provider<TveProviderStatus> tveProviderStatusProvider;
  private final Provider<NavigationEventDispatcher> navigationEventDispatcherProvider;
  private final Provider<ExceptionHandler> exceptionHandlerProvider;
  private final Provider<StreamCountUseCase> streamCountUseCaseProvider;
  /**
   * Unlike the other fields, this name lacks the Provider suffix, but it is still a
   * Provider<NavigationItemProvider> and is resolved with get like the rest.
   */
  private final Provider<NavigationItemProvider> navigationItemProvider;
  private final Provider<TvNavigator> navigatorProvider;
  private final Provider<PlayPlexBuildConfig> buildConfigProvider;

  /**
   * Stores the providers without resolving them, so building the factory creates none of the
   * dependencies.
   */
  public TvActivityModule_ProvideNavigationViewModel$PlayPlex_androidReleaseFactory(
      TvActivityModule module,
      Provider<TvScreenTracker> trackerProvider,
      Provider<TveProviderStatus> tveProviderStatusProvider,
      Provider<NavigationEventDispatcher> navigationEventDispatcherProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<StreamCountUseCase> streamCountUseCaseProvider,
      Provider<NavigationItemProvider> navigationItemProvider,
      Provider<TvNavigator> navigatorProvider,
      Provider<PlayPlexBuildConfig> buildConfigProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
    this.tveProviderStatusProvider = tveProviderStatusProvider;
    this.navigationEventDispatcherProvider = navigationEventDispatcherProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.streamCountUseCaseProvider = streamCountUseCaseProvider;
    this.navigationItemProvider = navigationItemProvider;
    this.navigatorProvider = navigatorProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public NavigationViewModel get() {
    // Delegates to the static provideInstance, so the same resolution path can also be used
    // without a factory instance.
    return provideInstance(
        module,
        trackerProvider,
        tveProviderStatusProvider,
        navigationEventDispatcherProvider,
        exceptionHandlerProvider,
        streamCountUseCaseProvider,
        navigationItemProvider,
        navigatorProvider,
        buildConfigProvider);
  }

  public static NavigationViewModel provideInstance(
      TvActivityModule module,
      Provider<TvScreenTracker> trackerProvider,
      Provider<TveProviderStatus> tveProviderStatusProvider,
      Provider<NavigationEventDispatcher> navigationEventDispatcherProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<StreamCountUseCase> streamCountUseCaseProvider,
      Provider<NavigationItemProvider> navigationItemProvider,
      Provider<TvNavigator> navigatorProvider,
      Provider<PlayPlexBuildConfig> buildConfigProvider) {
    // Java evaluates these arguments left to right, so the tracker is resolved first and the build
    // config last. If any provider throws, the providers after it are not called and no view model
    // is built.
    return proxyProvideNavigationViewModel$PlayPlex_androidRelease(
        module,
        trackerProvider.get(),
        tveProviderStatusProvider.get(),
        navigationEventDispatcherProvider.get(),
        exceptionHandlerProvider.get(),
        streamCountUseCaseProvider.get(),
        navigationItemProvider.get(),
        navigatorProvider.get(),
        buildConfigProvider.get());
  }

  public static TvActivityModule_ProvideNavigationViewModel$PlayPlex_androidReleaseFactory create(
      TvActivityModule module,
      Provider<TvScreenTracker> trackerProvider,
      Provider<TveProviderStatus> tveProviderStatusProvider,
      Provider<NavigationEventDispatcher> navigationEventDispatcherProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<StreamCountUseCase> streamCountUseCaseProvider,
      Provider<NavigationItemProvider> navigationItemProvider,
      Provider<TvNavigator> navigatorProvider,
      Provider<PlayPlexBuildConfig> buildConfigProvider) {
    // Returns a new factory on each call and keeps the providers as passed.
    return new TvActivityModule_ProvideNavigationViewModel$PlayPlex_androidReleaseFactory(
        module,
        trackerProvider,
        tveProviderStatusProvider,
        navigationEventDispatcherProvider,
        exceptionHandlerProvider,
        streamCountUseCaseProvider,
        navigationItemProvider,
        navigatorProvider,
        buildConfigProvider);
  }

  /**
   * Takes values that are already resolved, so a view model can be built without any Provider
   * wrappers.
   */
  public static NavigationViewModel proxyProvideNavigationViewModel$PlayPlex_androidRelease(
      TvActivityModule instance,
      TvScreenTracker tracker,
      TveProviderStatus tveProviderStatus,
      NavigationEventDispatcher navigationEventDispatcher,
      ExceptionHandler exceptionHandler,
      StreamCountUseCase streamCountUseCase,
      NavigationItemProvider navigationItemProvider,
      TvNavigator navigator,
      PlayPlexBuildConfig buildConfig) {
    // Wraps the module call so a null view model fails at once with this message, since the
    // provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideNavigationViewModel$PlayPlex_androidRelease(
                tracker,
                tveProviderStatus,
                navigationEventDispatcher,
                exceptionHandler,
                streamCountUseCase,
                navigationItemProvider,
                navigator,
                buildConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
