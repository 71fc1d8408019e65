/*
 * Exposes the concrete TvNeutronBentoTrackerImpl as the general Tracker binding. get() resolves
 * the implementation through its Provider, and AppModule.Companion.provideTracker returns it as a
 * Tracker, with a null check on the way out.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module;

import com.ralleria.android.neutron.bento.tv.internal.tracker.TvNeutronBentoTrackerImpl;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideTrackerFactory implements Factory<Tracker> {
  /**
   * The lookup is deferred to get(), so the implementation is not requested when the factory is
   * built.
   */
  private final Provider<TvNeutronBentoTrackerImpl> neutronTvTrackerProvider;

  public AppModule_Companion_ProvideTrackerFactory(
      Provider<TvNeutronBentoTrackerImpl> neutronTvTrackerProvider) {
    this.neutronTvTrackerProvider = neutronTvTrackerProvider;
  }

  @Override
  public Tracker get() {
    return provideTracker(neutronTvTrackerProvider.get());
  }

  public static AppModule_Companion_ProvideTrackerFactory create(
      Provider<TvNeutronBentoTrackerImpl> neutronTvTrackerProvider) {
    return new AppModule_Companion_ProvideTrackerFactory(neutronTvTrackerProvider);
  }

  public static Tracker provideTracker(TvNeutronBentoTrackerImpl neutronTvTracker) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideTracker(neutronTvTracker));
  }
}
