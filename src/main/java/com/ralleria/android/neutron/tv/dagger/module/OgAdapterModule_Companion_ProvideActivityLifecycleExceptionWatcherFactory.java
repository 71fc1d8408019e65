/*
 * Dagger factory for ActivityLifecycleExceptionWatcher. It takes no dependencies, so one shared
 * factory instance serves every caller, but each get call still asks OgAdapterModule.Companion for
 * the value again.
 */
package com.ralleria.android.neutron.tv.dagger.module;

import com.quadafen.playplex.error.ActivityLifecycleExceptionWatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OgAdapterModule_Companion_ProvideActivityLifecycleExceptionWatcherFactory implements Factory<ActivityLifecycleExceptionWatcher> {
  @Override
  public ActivityLifecycleExceptionWatcher get() {
    return provideActivityLifecycleExceptionWatcher();
  }

  public static OgAdapterModule_Companion_ProvideActivityLifecycleExceptionWatcherFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityLifecycleExceptionWatcher provideActivityLifecycleExceptionWatcher() {
    // checkNotNullFromProvides throws NullPointerException if the companion returns null, so a
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(OgAdapterModule.Companion.provideActivityLifecycleExceptionWatcher());
  }

  /**
   * The holder class delays creating the single factory until create is first called, and JVM
   * class initialization makes that creation thread safe.
   */
  private static final class InstanceHolder {
    private static final OgAdapterModule_Companion_ProvideActivityLifecycleExceptionWatcherFactory INSTANCE = new OgAdapterModule_Companion_ProvideActivityLifecycleExceptionWatcherFactory();
  }
}
