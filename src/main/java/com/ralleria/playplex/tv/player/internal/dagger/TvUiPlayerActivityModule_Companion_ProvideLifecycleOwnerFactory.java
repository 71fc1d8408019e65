/*
 * Supplies a LifecycleOwner built from the current FragmentActivity through
 * TvUiPlayerActivityModule's Companion object. Because the provide method lives on the Companion,
 * no module instance is held, unlike the PlayerVoiceControlsModule factories.
 */
package com.ralleria.playplex.tv.player.internal.dagger;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvUiPlayerActivityModule_Companion_ProvideLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  private final Provider<FragmentActivity> activityProvider;

  public TvUiPlayerActivityModule_Companion_ProvideLifecycleOwnerFactory(
      Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LifecycleOwner get() {
    return provideLifecycleOwner(activityProvider.get());
  }

  public static TvUiPlayerActivityModule_Companion_ProvideLifecycleOwnerFactory create(
      Provider<FragmentActivity> activityProvider) {
    return new TvUiPlayerActivityModule_Companion_ProvideLifecycleOwnerFactory(activityProvider);
  }

  public static LifecycleOwner provideLifecycleOwner(FragmentActivity activity) {
    // Throws a NullPointerException if the Companion method returns null.
    return Preconditions.checkNotNullFromProvides(TvUiPlayerActivityModule.Companion.provideLifecycleOwner(activity));
  }
}
