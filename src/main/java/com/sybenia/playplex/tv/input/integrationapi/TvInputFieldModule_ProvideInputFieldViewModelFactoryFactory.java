/*
 * Supplies an InputFieldViewModelFactory to the dependency graph: get() pulls a KeyboardManager
 * from its provider and passes it to TvInputFieldModule.provideInputFieldViewModelFactory,
 * rejecting a null result.
 */
package com.sybenia.playplex.tv.input.integrationapi;

import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModelFactory;
import com.sybenia.shared.android.ui.keyboard.KeyboardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvInputFieldModule_ProvideInputFieldViewModelFactoryFactory implements Factory<InputFieldViewModelFactory> {
  private final TvInputFieldModule module;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  public TvInputFieldModule_ProvideInputFieldViewModelFactoryFactory(TvInputFieldModule module,
      Provider<KeyboardManager> keyboardManagerProvider) {
    this.module = module;
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  @Override
  public InputFieldViewModelFactory get() {
    // The provider is queried on every get(), so whether the same KeyboardManager is reused
    // depends on how that provider is scoped, not on this factory.
    return provideInputFieldViewModelFactory(module, keyboardManagerProvider.get());
  }

  public static TvInputFieldModule_ProvideInputFieldViewModelFactoryFactory create(
      TvInputFieldModule module, Provider<KeyboardManager> keyboardManagerProvider) {
    // The module and provider are only stored here; neither is called until get() runs.
    return new TvInputFieldModule_ProvideInputFieldViewModelFactoryFactory(module, keyboardManagerProvider);
  }

  public static InputFieldViewModelFactory provideInputFieldViewModelFactory(
      TvInputFieldModule instance, KeyboardManager keyboardManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideInputFieldViewModelFactory(keyboardManager));
  }
}
