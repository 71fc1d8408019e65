/*
 * Lets Dagger obtain KeyModule's view-model key string through a Factory. A single shared instance
 * is held lazily, and each call delegates to the module's static provide.
 */
package com.quadafen.playplex.tv.contactsupport.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactSupportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactSupportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same holder instance every time.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContactSupportViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only on first use, which creates the singleton lazily without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final ContactSupportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactSupportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
