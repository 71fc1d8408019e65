/*
 * Supplies a TveNavigator by passing the current FragmentActivity to the module's
 * provideTveNavigator$PlayPlex_androidRelease method. The activity provider is held unresolved and
 * queried on each get call, and a null navigator from the module is rejected with a
 * NullPointerException.
 */
package com.quadafen.playplex.tv.dagger.module;

import android.support.v4.app.FragmentActivity;

import com.quadafen.playplex.tv.ui.tve.TveNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvNavigatorModule_ProvideTveNavigator$PlayPlex_androidReleaseFactory implements Factory<TveNavigator> {
  private final TvNavigatorModule module;

  private final Provider<FragmentActivity> activityProvider;

  public TvNavigatorModule_ProvideTveNavigator$PlayPlex_androidReleaseFactory(
      TvNavigatorModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Each call resolves the activity again and calls the module method again, so no navigator is
   * kept by this factory.
   */
  @Override
  public TveNavigator get() {
    return provideInstance(module, activityProvider);
  }

  public static TveNavigator provideInstance(
      TvNavigatorModule module, Provider<FragmentActivity> activityProvider) {
    return proxyProvideTveNavigator$PlayPlex_androidRelease(module, activityProvider.get());
  }

  public static TvNavigatorModule_ProvideTveNavigator$PlayPlex_androidReleaseFactory create(
      TvNavigatorModule module, Provider<FragmentActivity> activityProvider) {
    return new TvNavigatorModule_ProvideTveNavigator$PlayPlex_androidReleaseFactory(
        module, activityProvider);
  }

  public static TveNavigator proxyProvideTveNavigator$PlayPlex_androidRelease(
      TvNavigatorModule instance, FragmentActivity activity) {
    // A null return from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideTveNavigator$PlayPlex_androidRelease(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
