/*
 * Supplies MvpdSearchProvidersViewModel instances to Dagger, pairing a use case for all MVPD
 * details with a search reporter. The constructor and create only keep the providers, so nothing
 * is resolved until get runs. get then resolves the use case first and the reporter second and
 * passes them to newInstance.
 */
package com.zalravio.android.neutron.mvpdpicker.searchproviders;

import com.zalravio.android.neutron.mvpdpicker.searchproviders.reporting.MvpdSearchReporter;
import com.ralleria.android.neutron.modulesapi.auth.usecase.providers.GetAllMvpdsDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvpdSearchProvidersViewModel_Factory implements Factory<MvpdSearchProvidersViewModel> {
  private final Provider<GetAllMvpdsDetailsUseCase> getAllMvpdsDetailsUseCaseProvider;

  private final Provider<MvpdSearchReporter> mvpdSearchReporterProvider;

  public MvpdSearchProvidersViewModel_Factory(
      Provider<GetAllMvpdsDetailsUseCase> getAllMvpdsDetailsUseCaseProvider,
      Provider<MvpdSearchReporter> mvpdSearchReporterProvider) {
    this.getAllMvpdsDetailsUseCaseProvider = getAllMvpdsDetailsUseCaseProvider;
    this.mvpdSearchReporterProvider = mvpdSearchReporterProvider;
  }

  @Override
  public MvpdSearchProvidersViewModel get() {
    // Nothing is cached here: every call builds a new view model, even when the providers return
    // shared objects.
    return newInstance(getAllMvpdsDetailsUseCaseProvider.get(), mvpdSearchReporterProvider.get());
  }

  public static MvpdSearchProvidersViewModel_Factory create(
      Provider<GetAllMvpdsDetailsUseCase> getAllMvpdsDetailsUseCaseProvider,
      Provider<MvpdSearchReporter> mvpdSearchReporterProvider) {
    return new MvpdSearchProvidersViewModel_Factory(getAllMvpdsDetailsUseCaseProvider, mvpdSearchReporterProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without going through
   * providers.
   */
  public static MvpdSearchProvidersViewModel newInstance(
      GetAllMvpdsDetailsUseCase getAllMvpdsDetailsUseCase, MvpdSearchReporter mvpdSearchReporter) {
    return new MvpdSearchProvidersViewModel(getAllMvpdsDetailsUseCase, mvpdSearchReporter);
  }
}
