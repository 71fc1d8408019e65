/*
 * Hands the home page view ViewModel's key to Dagger as a Factory<String>. Both get and the static
 * provide return KeyModule's name, and provide throws if that name is ever null.
 */
package com.sybenia.android.neutron.home.grownups.commons.reporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomePageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomePageViewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one shared factory, built only when create() first reaches this holder class.
   */
  private static final class InstanceHolder {
    private static final HomePageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomePageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
