/*
 * Supplies a NavIdParamUpdater to Dagger by calling the no-argument companion method of AppModule.
 * It needs no inputs, so one shared factory instance serves every caller.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_Companion_ProvideNavIdParamUpdaterFactory implements Factory<NavIdParamUpdater> {
  @Override
  public NavIdParamUpdater get() {
    return provideNavIdParamUpdater();
  }

  public static AppModule_Companion_ProvideNavIdParamUpdaterFactory create() {
    // Returns the same instance on every call. The JVM initialises the holder class once, on first
    // access, so no locking is needed.
    return InstanceHolder.INSTANCE;
  }

  public static NavIdParamUpdater provideNavIdParamUpdater() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideNavIdParamUpdater());
  }

  private static final class InstanceHolder {
    private static final AppModule_Companion_ProvideNavIdParamUpdaterFactory INSTANCE = new AppModule_Companion_ProvideNavIdParamUpdaterFactory();
  }
}
