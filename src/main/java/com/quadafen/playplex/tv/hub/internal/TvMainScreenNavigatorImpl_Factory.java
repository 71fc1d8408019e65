/*
 * Lets Dagger create TvMainScreenNavigatorImpl for the FragmentActivity supplied by its provider.
 */
package com.quadafen.playplex.tv.hub.internal;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvMainScreenNavigatorImpl_Factory implements Factory<TvMainScreenNavigatorImpl> {
  private final Provider<FragmentActivity> activityProvider;

  public TvMainScreenNavigatorImpl_Factory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TvMainScreenNavigatorImpl get() {
    // A new navigator is made on each get(), tied to whichever activity the provider returns for
    // that call.
    return newInstance(activityProvider.get());
  }

  public static TvMainScreenNavigatorImpl_Factory create(
      Provider<FragmentActivity> activityProvider) {
    return new TvMainScreenNavigatorImpl_Factory(activityProvider);
  }

  /**
   * Static constructor call for use when the activity is already at hand and no provider is
   * needed.
   */
  public static TvMainScreenNavigatorImpl newInstance(FragmentActivity activity) {
    return new TvMainScreenNavigatorImpl(activity);
  }
}
