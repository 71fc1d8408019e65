package com.sybenia.android.neutron.upsell.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.quadafen.playplex.domain.model.TemplateZoneType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the TemplateZoneType that the module builds from the current SavedStateHandle. Nothing
 * is cached here, so every get() asks the module again.
 */
public final class UpSellViewModelModule_ProvideTemplateZoneTypeFactory implements Factory<TemplateZoneType> {
  private final UpSellViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public UpSellViewModelModule_ProvideTemplateZoneTypeFactory(
      UpSellViewModelModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TemplateZoneType get() {
    return provideTemplateZoneType(module, savedStateHandleProvider.get());
  }

  public static UpSellViewModelModule_ProvideTemplateZoneTypeFactory create(
      UpSellViewModelModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UpSellViewModelModule_ProvideTemplateZoneTypeFactory(module, savedStateHandleProvider);
  }

  public static TemplateZoneType provideTemplateZoneType(UpSellViewModelModule instance,
      SavedStateHandle savedStateHandle) {
    // Throws NullPointerException if the module method returns null, so consumers never receive a
    // null template.
    return Preconditions.checkNotNullFromProvides(instance.provideTemplateZoneType(savedStateHandle));
  }
}
