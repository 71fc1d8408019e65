/*
 * Dagger factory for KeyModule's string. Both get and the static provide return
 * KeyModule.provide() after it passes Preconditions.checkNotNullFromProvides. create hands out one
 * shared, stateless instance.
 */
package com.sybenia.playplex.tv.account.signin.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyEmailActionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyEmailActionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VerifyEmailActionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class delays building the singleton until create first touches
   * InstanceHolder.
   */
  private static final class InstanceHolder {
    private static final VerifyEmailActionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyEmailActionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
