/*
 * Assembles a NavigationViewModel from eight collaborators, each held as a Provider. The providers
 * are resolved only when get runs, through provideInstance, which passes the concrete values to
 * the proxy method. The proxy calls the module's provide method and rejects a null result. Nothing
 * is cached here, so each get asks the module for a new view model unless a wrapper around this
 * factory adds caching. The module also declares provide methods for the dispatcher and the item
 * provider, and their factories sit in this package.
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

public final class TvCoreActivityModule_ProvideNavigationViewModel$PlayPlex_androidReleaseFactory implements Factory<NavigationViewModel> {
  /**
   * The module whose provideNavigationViewModel method does the actual construction. Every get
   * call ends there.
   */
  private final TvCoreActivityModule module;

  private final Provider<TvScreenTracker> trackerProvider;

  private final Provider<TveProviderStatus> tveProviderStatusProvider;

  /**
   * The same module declares a provide method for this type as well, and its own factory in this
   * package calls it.
   */
  private final Provider<NavigationEventDispatcher> navigationEventDispatcherProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<StreamCountUseCase> streamCountUseCaseProvider;

  /**
   * Unlike the other fields, this one has no Provider suffix in its name, but it is still a
   * Provider and is resolved lazily like the rest.
   */
  private final Provider<NavigationItemProvider> navigationItemProvider;

  private final Provider<TvNavigator> navigatorProvider;

  private final Provider<PlayPlexBuildConfig> buildConfigProvider;

  /**
   * Only stores the module and the providers. None of them is called here, so creating the factory
   * triggers no dependency construction.
   */
  public TvCoreActivityModule_ProvideNavigationViewModel$PlayPlex_androidReleaseFactory(
      TvCoreActivityModule module, Provider<TvScreenTracker> trackerProvider,
      Provider<TveProviderStatus> tveProviderStatusProvider,
      Provider<NavigationEventDispatcher> navigationEventDispatcherProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<StreamCountUseCase> streamCountUseCaseProvider,
      Provider<NavigationItemProvider> navigationItemProvider,
      Provider<TvNavigator> navigatorProvider, Provider<PlayPlexBuildConfig> buildConfigProvider) {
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
    return provideInstance(module, trackerProvider, tveProviderStatusProvider, navigationEventDispatcherProvider, exceptionHandlerProvider, streamCountUseCaseProvider, navigationItemProvider, navigatorProvider, buildConfigProvider);
  }

  public static NavigationViewModel provideInstance(TvCoreActivityModule module,
      Provider<TvScreenTracker> trackerProvider,
      Provider<TveProviderStatus> tveProviderStatusProvider,
      Provider<NavigationEventDispatcher> navigationEventDispatcherProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<StreamCountUseCase> streamCountUseCaseProvider,
      Provider<NavigationItemProvider> navigationItemProvider,
      Provider<TvNavigator> navigatorProvider, Provider<PlayPlexBuildConfig> buildConfigProvider) {
    // Each provider is read once, in parameter order, and the values go straight to the proxy. If
    // any get throws, the later providers are not read and the module method is never invoked.
    return proxyProvideNavigationViewModel$PlayPlex_androidRelease(module, trackerProvider.get(), tveProviderStatusProvider.get(), navigationEventDispatcherProvider.get(), exceptionHandlerProvider.get(), streamCountUseCaseProvider.get(), navigationItemProvider.get(), navigatorProvider.get(), buildConfigProvider.get());
  }

  /**
   * Static entry point that wraps a module and eight providers without resolving any of them.
   */
  public static TvCoreActivityModule_ProvideNavigationViewModel$PlayPlex_androidReleaseFactory create(
      TvCoreActivityModule module, Provider<TvScreenTracker> trackerProvider,
      Provider<TveProviderStatus> tveProviderStatusProvider,
      Provider<NavigationEventDispatcher> navigationEventDispatcherProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<StreamCountUseCase> streamCountUseCaseProvider,
      Provider<NavigationItemProvider> navigationItemProvider,
      Provider<TvNavigator> navigatorProvider, Provider<PlayPlexBuildConfig> buildConfigProvider) {
    return new TvCoreActivityModule_ProvideNavigationViewModel$PlayPlex_androidReleaseFactory(module, trackerProvider, tveProviderStatusProvider, navigationEventDispatcherProvider, exceptionHandlerProvider, streamCountUseCaseProvider, navigationItemProvider, navigatorProvider, buildConfigProvider);
  }

  public static NavigationViewModel proxyProvideNavigationViewModel$PlayPlex_androidRelease(
      TvCoreActivityModule instance, TvScreenTracker tracker,
      TveProviderStatus tveProviderStatus,
      NavigationEventDispatcher navigationEventDispatcher, ExceptionHandler exceptionHandler,
      StreamCountUseCase streamCountUseCase, NavigationItemProvider navigationItemProvider,
      TvNavigator navigator, PlayPlexBuildConfig buildConfig) {
    // A null view model from the module is turned into a NullPointerException with this message,
    // so get never returns null.
    return Preconditions.checkNotNull(instance.provideNavigationViewModel$PlayPlex_androidRelease(tracker, tveProviderStatus, navigationEventDispatcher, exceptionHandler, streamCountUseCase, navigationItemProvider, navigator, buildConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
