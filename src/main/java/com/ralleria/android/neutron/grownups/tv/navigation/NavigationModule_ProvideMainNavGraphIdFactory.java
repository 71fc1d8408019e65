/*
 * Exposes the main navigation graph id from NavigationModule as an injectable Integer, delegating
 * each get() to the module.
 */
package com.ralleria.android.neutron.grownups.tv.navigation;

import dagger.internal.Factory;

public final class NavigationModule_ProvideMainNavGraphIdFactory implements Factory<Integer> {
  private final NavigationModule module;

  public NavigationModule_ProvideMainNavGraphIdFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideMainNavGraphId(module);
  }

  public static NavigationModule_ProvideMainNavGraphIdFactory create(NavigationModule module) {
    return new NavigationModule_ProvideMainNavGraphIdFactory(module);
  }

  /**
   * Returns a primitive int, so no null check is needed, and get() boxes it into an Integer.
   */
  public static int provideMainNavGraphId(NavigationModule module) {
    return module.provideMainNavGraphId();
  }
}
