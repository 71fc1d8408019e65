/*
 * Returns the DeleteProfilePageViewViewModel key through one lazily made factory instance; it
 * computes nothing beyond reading KeyModule's constant.
 */
package com.sybenia.android.neutron.account.profiles.delete.reporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteProfilePageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeleteProfilePageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key throws here rather than being added to the key set.
    return Preconditions.checkNotNullFromProvides(DeleteProfilePageViewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder is initialized only when create first reads INSTANCE, and JVM class loading
   * makes that happen once.
   */
  private static final class InstanceHolder {
    private static final DeleteProfilePageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteProfilePageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
