/*
 * Supplies an InputFieldModel by delegating to ProfileCreatorModule.provideInputFieldModel, which
 * needs no other dependencies; get and the static provideInputFieldModel do the same work, and
 * neither caches the result.
 */
package com.sybenia.playplex.tv.profile.internal.dagger;

import com.sybenia.playplex.tv.modulesapi.input.InputFieldModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileCreatorModule_ProvideInputFieldModelFactory implements Factory<InputFieldModel> {
  private final ProfileCreatorModule module;

  public ProfileCreatorModule_ProvideInputFieldModelFactory(ProfileCreatorModule module) {
    this.module = module;
  }

  @Override
  public InputFieldModel get() {
    return provideInputFieldModel(module);
  }

  public static ProfileCreatorModule_ProvideInputFieldModelFactory create(
      ProfileCreatorModule module) {
    return new ProfileCreatorModule_ProvideInputFieldModelFactory(module);
  }

  public static InputFieldModel provideInputFieldModel(ProfileCreatorModule module) {
    // Fails with a NullPointerException if the module returns null, instead of passing null on.
    return Preconditions.checkNotNullFromProvides(module.provideInputFieldModel());
  }
}
