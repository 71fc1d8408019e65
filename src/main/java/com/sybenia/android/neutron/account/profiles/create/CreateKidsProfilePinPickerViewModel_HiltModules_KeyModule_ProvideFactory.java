/*
 * Exposes KeyModule.provide() as a Factory<String> so the PIN picker's class-name key joins
 * Dagger's key set, with create() always handing back one shared instance.
 */
package com.sybenia.android.neutron.account.profiles.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateKidsProfilePinPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateKidsProfilePinPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if the module method returns null, so no null entry ever reaches the key set.
    return Preconditions.checkNotNullFromProvides(CreateKidsProfilePinPickerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built lazily, only when create() first loads the nested holder class.
     */
    private static final CreateKidsProfilePinPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateKidsProfilePinPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
