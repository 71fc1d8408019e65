/*
 * Wraps the companion's provides method so the graph can call it. The static provideUniversalItem
 * does the work, and get only supplies the handle taken from the injected provider.
 */
package com.sybenia.android.neutron.details.common.integrationapi;

import androidx.lifecycle.SavedStateHandle;
import com.quadafen.playplex.domain.model.universalitem.UniversalItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the details screen's item through the DetailsCommonsViewModelModule companion, read
 * from the view model's SavedStateHandle on every get.
 */
public final class DetailsCommonsViewModelModule_Companion_ProvideUniversalItemFactory implements Factory<UniversalItem> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DetailsCommonsViewModelModule_Companion_ProvideUniversalItemFactory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UniversalItem get() {
    return provideUniversalItem(savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory on every call; it holds its provider, so one shared instance cannot
   * serve different handles.
   */
  public static DetailsCommonsViewModelModule_Companion_ProvideUniversalItemFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DetailsCommonsViewModelModule_Companion_ProvideUniversalItemFactory(savedStateHandleProvider);
  }

  public static UniversalItem provideUniversalItem(SavedStateHandle savedStateHandle) {
    // A null item from the companion fails here with an exception instead of being handed to a
    // view model.
    return Preconditions.checkNotNullFromProvides(DetailsCommonsViewModelModule.Companion.provideUniversalItem(savedStateHandle));
  }
}
