/*
 * Wraps KeyModule.provide as a Factory of the view-model key string. It shares one stateless
 * instance among all callers.
 */
package com.sybenia.playplex.tv.birthdayinput.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BirthdayInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BirthdayInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on the first create call, and JVM class initialization makes that
    // single construction thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module yields null, a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(BirthdayInputViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BirthdayInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BirthdayInputViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
