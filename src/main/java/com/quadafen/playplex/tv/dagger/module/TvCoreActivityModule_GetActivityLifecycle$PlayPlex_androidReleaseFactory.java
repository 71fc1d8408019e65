/*
 * Supplies the Android Lifecycle of a FragmentActivity. get resolves the activity from its
 * provider and passes it through the proxy method to TvCoreActivityModule's getActivityLifecycle
 * method. A null Lifecycle from the module throws a NullPointerException with the fixed message,
 * so dependents never receive null from this factory.
 */
package com.quadafen.playplex.tv.dagger.module;

import android.arch.lifecycle.Lifecycle;
import android.support.v4.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvCoreActivityModule_GetActivityLifecycle$PlayPlex_androidReleaseFactory
    implements Factory<Lifecycle> {

  private final TvCoreActivityModule module;
  private final Provider<FragmentActivity> activityProvider;

  public TvCoreActivityModule_GetActivityLifecycle$PlayPlex_androidReleaseFactory(
      TvCoreActivityModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Lifecycle get() {
    return provideInstance(module, activityProvider);
  }

  public static Lifecycle provideInstance(
      TvCoreActivityModule module, Provider<FragmentActivity> activityProvider) {
    // The activity is resolved on every get, and the factory keeps no Lifecycle between calls.
    return proxyGetActivityLifecycle$PlayPlex_androidRelease(module, activityProvider.get());
  }

  public static TvCoreActivityModule_GetActivityLifecycle$PlayPlex_androidReleaseFactory create(
      TvCoreActivityModule module, Provider<FragmentActivity> activityProvider) {
    return new TvCoreActivityModule_GetActivityLifecycle$PlayPlex_androidReleaseFactory(
        module, activityProvider);
  }

  /**
   * Accepts an activity that is already resolved, so a caller holding one can get its Lifecycle
   * without a Provider.
   */
  public static Lifecycle proxyGetActivityLifecycle$PlayPlex_androidRelease(
      TvCoreActivityModule instance, FragmentActivity activity) {
    return Preconditions.checkNotNull(
        instance.getActivityLifecycle$PlayPlex_androidRelease(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
