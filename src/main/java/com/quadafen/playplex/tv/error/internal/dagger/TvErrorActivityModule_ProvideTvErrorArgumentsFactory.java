/*
 * Supplies TvErrorArguments derived from the current Activity via
 * TvErrorActivityModule.provideTvErrorArguments. get() resolves the Activity on each call, and the
 * static helper rejects a null result. Both the action menu behavior factory and the alert spec
 * factory consume these arguments.
 */
package com.quadafen.playplex.tv.error.internal.dagger;

import android.app.Activity;

import com.quadafen.playplex.tv.error.internal.TvErrorArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvErrorActivityModule_ProvideTvErrorArgumentsFactory implements Factory<TvErrorArguments> {
  private final TvErrorActivityModule module;

  private final Provider<Activity> activityProvider;

  public TvErrorActivityModule_ProvideTvErrorArgumentsFactory(TvErrorActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TvErrorArguments get() {
    return provideTvErrorArguments(module, activityProvider.get());
  }

  public static TvErrorActivityModule_ProvideTvErrorArgumentsFactory create(
      TvErrorActivityModule module, Provider<Activity> activityProvider) {
    return new TvErrorActivityModule_ProvideTvErrorArgumentsFactory(module, activityProvider);
  }

  public static TvErrorArguments provideTvErrorArguments(TvErrorActivityModule module,
      Activity activity) {
    // If the module returns null, a NullPointerException is thrown here rather than passing null
    // downstream.
    return Preconditions.checkNotNullFromProvides(module.provideTvErrorArguments(activity));
  }
}
