/*
 * Dagger factory that supplies the view model key string from KeyModule.provide. It is shared as
 * one lazily created instance.
 */
package com.ralleria.playplex.tv.alert.fragment.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvAlertPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TvAlertPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if KeyModule.provide returns null, so a null key never reaches
   * the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TvAlertPageViewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Per JVM class-initialization rules, INSTANCE is created only when create() first touches this
   * holder.
   */
  private static final class InstanceHolder {
    private static final TvAlertPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TvAlertPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
