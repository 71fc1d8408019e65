/*
 * Supplies the SignInPageViewViewModel key string from KeyModule.provide, null-checked, through
 * one shared stateless factory.
 */
package com.sybenia.playplex.tv.account.signin.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignInPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's single instance rather than a new factory; the holder class initializes
    // only on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignInPageViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SignInPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignInPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
