/*
 * Exposes the KeyModule's class-name string as a Dagger factory. create returns the one shared
 * instance held in InstanceHolder, which the JVM initialises lazily and only once. provide passes
 * the string through checkNotNullFromProvides, which throws on null, although here the value is a
 * constant.
 */
package com.ralleria.playplex.tv.account.settings.internal.managesubscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ManageSubscriptionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ManageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
