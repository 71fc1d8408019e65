/*
 * Supplies HomeViewModel instances from ten providers. They are the content-row use case, an
 * exception handler, a content-context updater, a click-to-navigation mapper, scroll measurement
 * data, two reporters, an executor for scroll events, a watchlist update observer and a
 * SavedStateHandle. get() resolves them in that order and passes them to newInstance, which runs
 * the view model's constructor. The first dependency is the type that
 * GetContentRowViewModelsUseCase_Factory builds, which links this package's row pipeline to the
 * view model.
 */
package com.quadafen.playplex.tv.home.internal.contentrows;

import androidx.lifecycle.SavedStateHandle;

import com.sybenia.android.neutron.home.grownups.commons.CardClickActionToNavDirectionMapper;
import com.sybenia.android.neutron.home.grownups.commons.reporting.HomeReporter;
import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler;
import com.ralleria.android.neutron.character.navigation.internal.reporting.CharacterNavigationReporter;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler;
import com.quadafen.executor.CancellableExecutor;
import com.quadafen.playplex.domain.watchlist.usecase.ObserveWatchlistUpdatesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<GetContentRowViewModelsUseCase> getContentRowViewModelsUseCaseProvider;

  private final Provider<BaseExceptionHandler> exceptionHandlerProvider;

  private final Provider<AppContentContextUpdater> appContentContextUpdaterProvider;

  private final Provider<CardClickActionToNavDirectionMapper> clickActionToNavDirectionMapperProvider;

  /**
   * The same scroll measurement handler type is also injected into the grid factory built by
   * HomeContentGridViewModelFactory_Factory. Whether the two share one object depends on the
   * binding's scope.
   */
  private final Provider<HomeScreenScrollMeasurementDataHandler> homeScreenScrollMeasurementDataHandlerProvider;

  private final Provider<HomeReporter> homeReporterProvider;

  private final Provider<CharacterNavigationReporter> characterNavigationReporterProvider;

  /**
   * This executor is named for scroll events. It has the same CancellableExecutor type that the
   * grid factory in this package asks for, and sharing between them again depends on scoping.
   */
  private final Provider<CancellableExecutor> scrollEventExecutorProvider;

  private final Provider<ObserveWatchlistUpdatesUseCase> observeWatchlistUpdatesUseCaseProvider;

  /**
   * SavedStateHandle is requested through a provider like the other inputs. Each HomeViewModel
   * therefore receives whatever handle the provider yields at the moment get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public HomeViewModel_Factory(
      Provider<GetContentRowViewModelsUseCase> getContentRowViewModelsUseCaseProvider,
      Provider<BaseExceptionHandler> exceptionHandlerProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider,
      Provider<CardClickActionToNavDirectionMapper> clickActionToNavDirectionMapperProvider,
      Provider<HomeScreenScrollMeasurementDataHandler> homeScreenScrollMeasurementDataHandlerProvider,
      Provider<HomeReporter> homeReporterProvider,
      Provider<CharacterNavigationReporter> characterNavigationReporterProvider,
      Provider<CancellableExecutor> scrollEventExecutorProvider,
      Provider<ObserveWatchlistUpdatesUseCase> observeWatchlistUpdatesUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Only stores provider references and resolves none of them. Building the factory therefore
    // has no effect on the dependencies until get() is called.
    this.getContentRowViewModelsUseCaseProvider = getContentRowViewModelsUseCaseProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.appContentContextUpdaterProvider = appContentContextUpdaterProvider;
    this.clickActionToNavDirectionMapperProvider = clickActionToNavDirectionMapperProvider;
    this.homeScreenScrollMeasurementDataHandlerProvider = homeScreenScrollMeasurementDataHandlerProvider;
    this.homeReporterProvider = homeReporterProvider;
    this.characterNavigationReporterProvider = characterNavigationReporterProvider;
    this.scrollEventExecutorProvider = scrollEventExecutorProvider;
    this.observeWatchlistUpdatesUseCaseProvider = observeWatchlistUpdatesUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call returns a new HomeViewModel and resolves all ten providers once, first to last. An
    // exception from any provider aborts the call before the view model exists, and the providers
    // after it are never asked.
    return newInstance(getContentRowViewModelsUseCaseProvider.get(), exceptionHandlerProvider.get(), appContentContextUpdaterProvider.get(), clickActionToNavDirectionMapperProvider.get(), homeScreenScrollMeasurementDataHandlerProvider.get(), homeReporterProvider.get(), characterNavigationReporterProvider.get(), scrollEventExecutorProvider.get(), observeWatchlistUpdatesUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameter order. Each call yields a
   * separate factory instance.
   */
  public static HomeViewModel_Factory create(
      Provider<GetContentRowViewModelsUseCase> getContentRowViewModelsUseCaseProvider,
      Provider<BaseExceptionHandler> exceptionHandlerProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider,
      Provider<CardClickActionToNavDirectionMapper> clickActionToNavDirectionMapperProvider,
      Provider<HomeScreenScrollMeasurementDataHandler> homeScreenScrollMeasurementDataHandlerProvider,
      Provider<HomeReporter> homeReporterProvider,
      Provider<CharacterNavigationReporter> characterNavigationReporterProvider,
      Provider<CancellableExecutor> scrollEventExecutorProvider,
      Provider<ObserveWatchlistUpdatesUseCase> observeWatchlistUpdatesUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HomeViewModel_Factory(getContentRowViewModelsUseCaseProvider, exceptionHandlerProvider, appContentContextUpdaterProvider, clickActionToNavDirectionMapperProvider, homeScreenScrollMeasurementDataHandlerProvider, homeReporterProvider, characterNavigationReporterProvider, scrollEventExecutorProvider, observeWatchlistUpdatesUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without touching any
   * provider. get() delegates here, so the constructor call appears in one place only.
   */
  public static HomeViewModel newInstance(
      GetContentRowViewModelsUseCase getContentRowViewModelsUseCase,
      BaseExceptionHandler exceptionHandler, AppContentContextUpdater appContentContextUpdater,
      CardClickActionToNavDirectionMapper clickActionToNavDirectionMapper,
      HomeScreenScrollMeasurementDataHandler homeScreenScrollMeasurementDataHandler,
      HomeReporter homeReporter, CharacterNavigationReporter characterNavigationReporter,
      CancellableExecutor scrollEventExecutor,
      ObserveWatchlistUpdatesUseCase observeWatchlistUpdatesUseCase,
      SavedStateHandle savedStateHandle) {
    return new HomeViewModel(getContentRowViewModelsUseCase, exceptionHandler, appContentContextUpdater, clickActionToNavDirectionMapper, homeScreenScrollMeasurementDataHandler, homeReporter, characterNavigationReporter, scrollEventExecutor, observeWatchlistUpdatesUseCase, savedStateHandle);
  }
}
