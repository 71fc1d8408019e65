/*
 * Exposes ActivityModule's provideLifecycle through a Factory, resolving the activity lazily on
 * each get() and handing the module's Lifecycle back without keeping it.
 */
package com.ralleria.android.neutron.commons.dagger.module;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the activity's @WithActivity Lifecycle.
 */
public final class ActivityModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final ActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  public ActivityModule_ProvideLifecycleFactory(ActivityModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Each call asks activityProvider again, so that provider decides whether the same activity
   * comes back.
   */
  @Override
  public Lifecycle get() {
    return provideLifecycle(module, activityProvider.get());
  }

  public static ActivityModule_ProvideLifecycleFactory create(ActivityModule module, Provider<FragmentActivity> activityProvider) {
    return new ActivityModule_ProvideLifecycleFactory(module, activityProvider);
  }

  /**
   * Callable without a Factory instance when the activity is already at hand. A null Lifecycle
   * from the module throws a NullPointerException instead of being returned.
   */
  public static Lifecycle provideLifecycle(ActivityModule instance, FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycle(activity));
  }
}
