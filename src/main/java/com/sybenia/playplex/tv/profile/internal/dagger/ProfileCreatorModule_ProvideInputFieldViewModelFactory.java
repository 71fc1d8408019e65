/*
 * Supplies an InputFieldViewModel by fetching an InputFieldViewModelFactory, an InputFieldModel
 * and Resources and passing them to ProfileCreatorModule.provideInputFieldViewModel. The model
 * arrives through its own provider, so whatever binding backs InputFieldModel decides whether this
 * view model shares a model instance with other consumers. Each get call repeats the fetch and the
 * module call; no result is kept.
 */
package com.sybenia.playplex.tv.profile.internal.dagger;

import android.content.res.Resources;

import com.sybenia.playplex.tv.modulesapi.input.InputFieldModel;
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModel;
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileCreatorModule_ProvideInputFieldViewModelFactory implements Factory<InputFieldViewModel> {
  private final ProfileCreatorModule module;

  private final Provider<InputFieldViewModelFactory> factoryProvider;

  private final Provider<InputFieldModel> modelProvider;

  private final Provider<Resources> resourcesProvider;

  public ProfileCreatorModule_ProvideInputFieldViewModelFactory(ProfileCreatorModule module,
      Provider<InputFieldViewModelFactory> factoryProvider, Provider<InputFieldModel> modelProvider,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.modelProvider = modelProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public InputFieldViewModel get() {
    // Providers are queried in argument order (factory, then model, then resources) before the
    // module method runs.
    return provideInputFieldViewModel(module, factoryProvider.get(), modelProvider.get(), resourcesProvider.get());
  }

  public static ProfileCreatorModule_ProvideInputFieldViewModelFactory create(
      ProfileCreatorModule module, Provider<InputFieldViewModelFactory> factoryProvider,
      Provider<InputFieldModel> modelProvider, Provider<Resources> resourcesProvider) {
    return new ProfileCreatorModule_ProvideInputFieldViewModelFactory(module, factoryProvider, modelProvider, resourcesProvider);
  }

  public static InputFieldViewModel provideInputFieldViewModel(ProfileCreatorModule module,
      InputFieldViewModelFactory factory, InputFieldModel model, Resources resources) {
    // A null return from the module method becomes a NullPointerException here rather than
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideInputFieldViewModel(factory, model, resources));
  }
}
