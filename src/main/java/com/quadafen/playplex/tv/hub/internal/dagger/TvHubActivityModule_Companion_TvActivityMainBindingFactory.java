/*
 * Builds the main activity's view binding by handing an Activity to
 * TvHubActivityModule.Companion.tvActivityMainBinding, and rejects a null result.
 */
package com.quadafen.playplex.tv.hub.internal.dagger;

import android.app.Activity;

import com.quadafen.playplex.tv.hub.databinding.TvActivityMainBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvHubActivityModule_Companion_TvActivityMainBindingFactory implements Factory<TvActivityMainBinding> {
  private final Provider<Activity> activityProvider;

  public TvHubActivityModule_Companion_TvActivityMainBindingFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TvActivityMainBinding get() {
    // Each get reads the Activity from the provider and calls the module again; nothing is cached
    // here.
    return tvActivityMainBinding(activityProvider.get());
  }

  public static TvHubActivityModule_Companion_TvActivityMainBindingFactory create(
      Provider<Activity> activityProvider) {
    return new TvHubActivityModule_Companion_TvActivityMainBindingFactory(activityProvider);
  }

  public static TvActivityMainBinding tvActivityMainBinding(Activity activity) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(TvHubActivityModule.Companion.tvActivityMainBinding(activity));
  }
}
