/*
 * Supplies BindableSearchMvpdProvidersViewModel instances to Dagger from three dependencies: an
 * item mapper, a use case for all MVPD details and a search reporter. The constructor and create
 * keep the three providers untouched, so none is resolved until get. get then resolves them in
 * mapper, use case, reporter order and passes them to newInstance. newInstance calls the view
 * model constructor with the arguments in that same order.
 */
package com.zalravio.android.neutron.mvpdpicker.ui.search;

import com.zalravio.android.neutron.mvpdpicker.searchproviders.reporting.MvpdSearchReporter;
import com.ralleria.android.neutron.modulesapi.auth.usecase.providers.GetAllMvpdsDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindableSearchMvpdProvidersViewModel_Factory implements Factory<BindableSearchMvpdProvidersViewModel> {
  /**
   * The three providers are final and set once in the constructor, so a factory's dependency
   * sources never change after creation.
   */
  private final Provider<MvpdSearchAdapterItemMapper> mvpdSearchAdapterItemMapperProvider;

  private final Provider<GetAllMvpdsDetailsUseCase> getAllMvpdsDetailsUseCaseProvider;

  private final Provider<MvpdSearchReporter> mvpdSearchReporterProvider;

  public BindableSearchMvpdProvidersViewModel_Factory(
      Provider<MvpdSearchAdapterItemMapper> mvpdSearchAdapterItemMapperProvider,
      Provider<GetAllMvpdsDetailsUseCase> getAllMvpdsDetailsUseCaseProvider,
      Provider<MvpdSearchReporter> mvpdSearchReporterProvider) {
    this.mvpdSearchAdapterItemMapperProvider = mvpdSearchAdapterItemMapperProvider;
    this.getAllMvpdsDetailsUseCaseProvider = getAllMvpdsDetailsUseCaseProvider;
    this.mvpdSearchReporterProvider = mvpdSearchReporterProvider;
  }

  @Override
  public BindableSearchMvpdProvidersViewModel get() {
    // Each call resolves all three providers again and constructs a fresh view model; this factory
    // caches no instance.
    return newInstance(mvpdSearchAdapterItemMapperProvider.get(), getAllMvpdsDetailsUseCaseProvider.get(), mvpdSearchReporterProvider.get());
  }

  public static BindableSearchMvpdProvidersViewModel_Factory create(
      Provider<MvpdSearchAdapterItemMapper> mvpdSearchAdapterItemMapperProvider,
      Provider<GetAllMvpdsDetailsUseCase> getAllMvpdsDetailsUseCaseProvider,
      Provider<MvpdSearchReporter> mvpdSearchReporterProvider) {
    return new BindableSearchMvpdProvidersViewModel_Factory(mvpdSearchAdapterItemMapperProvider, getAllMvpdsDetailsUseCaseProvider, mvpdSearchReporterProvider);
  }

  public static BindableSearchMvpdProvidersViewModel newInstance(
      MvpdSearchAdapterItemMapper mvpdSearchAdapterItemMapper,
      GetAllMvpdsDetailsUseCase getAllMvpdsDetailsUseCase, MvpdSearchReporter mvpdSearchReporter) {
    return new BindableSearchMvpdProvidersViewModel(mvpdSearchAdapterItemMapper, getAllMvpdsDetailsUseCase, mvpdSearchReporter);
  }
}
