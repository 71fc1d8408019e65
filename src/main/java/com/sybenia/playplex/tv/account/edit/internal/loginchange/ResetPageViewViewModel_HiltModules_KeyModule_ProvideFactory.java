/*
 * Exposes the ResetPageViewViewModel key string as a Dagger Factory, using one shared stateless
 * instance kept in a lazily loaded holder class.
 */
package com.sybenia.playplex.tv.account.edit.internal.loginchange;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResetPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null; here that method returns
    // a constant.
    return Preconditions.checkNotNullFromProvides(ResetPageViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ResetPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
