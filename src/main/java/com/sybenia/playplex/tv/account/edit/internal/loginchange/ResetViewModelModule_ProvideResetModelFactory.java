/*
 * Supplies ResetModel by passing a resolved ResetModelMapper to
 * ResetViewModelModule.provideResetModel, either on each get() from the stored provider or through
 * the static provideResetModel.
 */
package com.sybenia.playplex.tv.account.edit.internal.loginchange;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetViewModelModule_ProvideResetModelFactory implements Factory<ResetModel> {
  private final ResetViewModelModule module;

  private final Provider<ResetModelMapper> resetModelMapperProvider;

  public ResetViewModelModule_ProvideResetModelFactory(ResetViewModelModule module,
      Provider<ResetModelMapper> resetModelMapperProvider) {
    this.module = module;
    this.resetModelMapperProvider = resetModelMapperProvider;
  }

  @Override
  public ResetModel get() {
    // The mapper provider is queried on every call; nothing is cached here.
    return provideResetModel(module, resetModelMapperProvider.get());
  }

  public static ResetViewModelModule_ProvideResetModelFactory create(ResetViewModelModule module,
      Provider<ResetModelMapper> resetModelMapperProvider) {
    return new ResetViewModelModule_ProvideResetModelFactory(module, resetModelMapperProvider);
  }

  public static ResetModel provideResetModel(ResetViewModelModule module,
      ResetModelMapper resetModelMapper) {
    // The module result is null-checked, so a null ResetModel fails here with a
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideResetModel(resetModelMapper));
  }
}
