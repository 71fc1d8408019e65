/*
 * Produces PlayerContentValues by passing the current FragmentActivity to the module's
 * providePlayerContentValues$PlayPlex_androidRelease method. The activity provider is held until
 * get, resolved once per call, and a null result from the module becomes a NullPointerException.
 */
package com.quadafen.playplex.tv.dagger.module;

import android.support.v4.app.FragmentActivity;

import com.quadafen.playplex.video.model.PlayerContentValues;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvPlayerActivityModule_ProvidePlayerContentValues$PlayPlex_androidReleaseFactory implements Factory<PlayerContentValues> {
  private final TvPlayerActivityModule module;

  /**
   * Resolved again on every get, so the values are built from whatever activity this provider
   * returns at that moment.
   */
  private final Provider<FragmentActivity> activityProvider;

  public TvPlayerActivityModule_ProvidePlayerContentValues$PlayPlex_androidReleaseFactory(
      TvPlayerActivityModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * No caching: each call asks the module for new content values.
   */
  @Override
  public PlayerContentValues get() {
    return provideInstance(module, activityProvider);
  }

  public static PlayerContentValues provideInstance(
      TvPlayerActivityModule module, Provider<FragmentActivity> activityProvider) {
    return proxyProvidePlayerContentValues$PlayPlex_androidRelease(module, activityProvider.get());
  }

  public static TvPlayerActivityModule_ProvidePlayerContentValues$PlayPlex_androidReleaseFactory create(
      TvPlayerActivityModule module, Provider<FragmentActivity> activityProvider) {
    return new TvPlayerActivityModule_ProvidePlayerContentValues$PlayPlex_androidReleaseFactory(
        module, activityProvider);
  }

  public static PlayerContentValues proxyProvidePlayerContentValues$PlayPlex_androidRelease(
      TvPlayerActivityModule instance, FragmentActivity activity) {
    // A null return from the module throws a NullPointerException with this message instead of
    // being passed on.
    return Preconditions.checkNotNull(
        instance.providePlayerContentValues$PlayPlex_androidRelease(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
