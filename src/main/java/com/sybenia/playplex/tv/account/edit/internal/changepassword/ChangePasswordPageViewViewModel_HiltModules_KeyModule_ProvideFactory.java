/*
 * Supplies KeyModule's key string as a Factory<String>. get() and the static provide() return the
 * same literal after a null check. create() hands back a single shared instance, which the nested
 * holder class creates on its first access.
 */
package com.sybenia.playplex.tv.account.edit.internal.changepassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangePasswordPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChangePasswordPageViewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder only when create() first touches it, so the single instance is
   * created lazily and safely across threads.
   */
  private static final class InstanceHolder {
    private static final ChangePasswordPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePasswordPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
