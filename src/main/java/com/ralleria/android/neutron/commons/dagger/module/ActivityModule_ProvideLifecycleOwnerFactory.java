/*
 * Bridges ActivityModule's provideLifecycleOwner to a Factory. Each get() fetches the activity
 * from its provider and returns what the module gives for it, uncached.
 */
package com.ralleria.android.neutron.commons.dagger.module;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the activity itself as its @WithActivity LifecycleOwner.
 */
public final class ActivityModule_ProvideLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  private final ActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  /**
   * Only the provider is stored; the activity itself is read at get() time.
   */
  public ActivityModule_ProvideLifecycleOwnerFactory(ActivityModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LifecycleOwner get() {
    return provideLifecycleOwner(module, activityProvider.get());
  }

  public static ActivityModule_ProvideLifecycleOwnerFactory create(ActivityModule module, Provider<FragmentActivity> activityProvider) {
    return new ActivityModule_ProvideLifecycleOwnerFactory(module, activityProvider);
  }

  /**
   * Static form used by get(). checkNotNullFromProvides turns a null owner from the module into a
   * NullPointerException, so consumers never receive null.
   */
  public static LifecycleOwner provideLifecycleOwner(ActivityModule instance, FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycleOwner(activity));
  }
}
