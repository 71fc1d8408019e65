/*
 * Adapts ActivityModule's provideAppCompatActivity to a Factory, reading the FragmentActivity from
 * its provider on every get() and returning the module's result uncached.
 */
package com.ralleria.android.neutron.commons.dagger.module;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the activity as an AppCompatActivity.
 */
public final class ActivityModule_ProvideAppCompatActivityFactory implements Factory<AppCompatActivity> {
  private final ActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  /**
   * The module instance is held so its method runs on that same instance for each get().
   */
  public ActivityModule_ProvideAppCompatActivityFactory(ActivityModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AppCompatActivity get() {
    return provideAppCompatActivity(module, activityProvider.get());
  }

  public static ActivityModule_ProvideAppCompatActivityFactory create(ActivityModule module, Provider<FragmentActivity> activityProvider) {
    return new ActivityModule_ProvideAppCompatActivityFactory(module, activityProvider);
  }

  /**
   * A null result from the module method throws a NullPointerException here rather than reaching
   * callers that inject AppCompatActivity.
   */
  public static AppCompatActivity provideAppCompatActivity(ActivityModule instance, FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppCompatActivity(activity));
  }
}
