/*
 * Supplies an ObservableLifecycle by passing the current FragmentActivity to the module's
 * getObservableLifecycle method. The activity is fetched from its provider on each get call, and a
 * null lifecycle from the module causes a NullPointerException.
 */
package com.quadafen.playplex.tv.dagger.module;

import android.support.v4.app.FragmentActivity;

import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvPlayerModule_GetObservableLifecycleFactory implements Factory<ObservableLifecycle> {
  private final TvPlayerModule module;

  private final Provider<FragmentActivity> activityProvider;

  public TvPlayerModule_GetObservableLifecycleFactory(
      TvPlayerModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Each call resolves the activity again and calls the module again, so nothing is cached in this
   * factory.
   */
  @Override
  public ObservableLifecycle get() {
    return provideInstance(module, activityProvider);
  }

  public static ObservableLifecycle provideInstance(
      TvPlayerModule module, Provider<FragmentActivity> activityProvider) {
    return proxyGetObservableLifecycle(module, activityProvider.get());
  }

  public static TvPlayerModule_GetObservableLifecycleFactory create(
      TvPlayerModule module, Provider<FragmentActivity> activityProvider) {
    return new TvPlayerModule_GetObservableLifecycleFactory(module, activityProvider);
  }

  public static ObservableLifecycle proxyGetObservableLifecycle(
      TvPlayerModule instance, FragmentActivity activity) {
    // A null result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.getObservableLifecycle(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
