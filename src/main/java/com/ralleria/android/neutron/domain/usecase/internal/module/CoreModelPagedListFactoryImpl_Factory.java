/*
 * Supplies CoreModelPagedListFactoryImpl objects for Dagger from two dependencies: a use case that
 * fetches page items of CoreModel and a holder of the app configuration. Both are stored as
 * providers. get() resolves them and passes the results to newInstance, which calls the
 * constructor.
 */
package com.ralleria.android.neutron.domain.usecase.internal.module;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPageItemsUseCase;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;
import com.quadafen.playplex.main.model.CoreModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreModelPagedListFactoryImpl_Factory implements Factory<CoreModelPagedListFactoryImpl> {
  private final Provider<GetPageItemsUseCase<CoreModel>> getItemsUseCaseProvider;

  /**
   * Despite its name, this provider yields a ReferenceHolder wrapping AppConfiguration, not an
   * AppConfiguration. That holder object is what the constructor receives.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider;

  public CoreModelPagedListFactoryImpl_Factory(
      Provider<GetPageItemsUseCase<CoreModel>> getItemsUseCaseProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider) {
    this.getItemsUseCaseProvider = getItemsUseCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public CoreModelPagedListFactoryImpl get() {
    // The use-case provider is resolved before the configuration holder, and each call builds a
    // new factory object.
    return newInstance(getItemsUseCaseProvider.get(), appConfigurationProvider.get());
  }

  public static CoreModelPagedListFactoryImpl_Factory create(
      Provider<GetPageItemsUseCase<CoreModel>> getItemsUseCaseProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider) {
    return new CoreModelPagedListFactoryImpl_Factory(getItemsUseCaseProvider, appConfigurationProvider);
  }

  public static CoreModelPagedListFactoryImpl newInstance(
      GetPageItemsUseCase<CoreModel> getItemsUseCase,
      ReferenceHolder<AppConfiguration> appConfigurationHolder) {
    return new CoreModelPagedListFactoryImpl(getItemsUseCase, appConfigurationHolder);
  }
}
