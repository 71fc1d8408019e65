/*
 * Turns KeyModule.provide() into a Factory<String> that feeds the class-name key into Dagger's key
 * set, with create() always returning a single shared instance.
 */
package com.sybenia.android.neutron.account.profiles.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateKidsProfilePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateKidsProfilePasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws when the module method yields null, so a null entry can never be added to the key
    // set.
    return Preconditions.checkNotNullFromProvides(CreateKidsProfilePasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Held in a nested class, so this instance is only built once create() first touches
     * InstanceHolder.
     */
    private static final CreateKidsProfilePasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateKidsProfilePasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
