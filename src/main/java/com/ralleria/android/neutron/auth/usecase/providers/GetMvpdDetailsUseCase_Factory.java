/*
 * Builds a GetMvpdDetailsUseCase for Dagger from MvpdOperations and a LogoSchema. Each get()
 * resolves both providers and calls the constructor through newInstance, so every call returns a
 * new use case. newInstance also lets a caller build one from values it already holds.
 */
package com.ralleria.android.neutron.auth.usecase.providers;

import com.ralleria.android.auth.api.MvpdOperations;
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMvpdDetailsUseCase_Factory implements Factory<GetMvpdDetailsUseCase> {
  private final Provider<MvpdOperations> mvpdOperationsProvider;

  private final Provider<LogoSchema> logoSchemaProvider;

  public GetMvpdDetailsUseCase_Factory(Provider<MvpdOperations> mvpdOperationsProvider,
      Provider<LogoSchema> logoSchemaProvider) {
    this.mvpdOperationsProvider = mvpdOperationsProvider;
    this.logoSchemaProvider = logoSchemaProvider;
  }

  @Override
  public GetMvpdDetailsUseCase get() {
    // The providers are resolved in argument order, mvpdOperations first. No null check is needed
    // here, because a constructor cannot return null.
    return newInstance(mvpdOperationsProvider.get(), logoSchemaProvider.get());
  }

  public static GetMvpdDetailsUseCase_Factory create(
      Provider<MvpdOperations> mvpdOperationsProvider, Provider<LogoSchema> logoSchemaProvider) {
    return new GetMvpdDetailsUseCase_Factory(mvpdOperationsProvider, logoSchemaProvider);
  }

  public static GetMvpdDetailsUseCase newInstance(MvpdOperations mvpdOperations,
      LogoSchema logoSchema) {
    return new GetMvpdDetailsUseCase(mvpdOperations, logoSchema);
  }
}
