/*
 * Turns a NeutronTrackers into the PlayerGdprTrackers binding by passing it to
 * AppModule.Companion.provideNeutronPlayerGdprTrackers. The dependency is held as a Provider and
 * resolved on each get(), and the result is null-checked before it is handed out.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module;

import com.ralleria.android.neutron.modulesapi.reportingmanagement.PlayerGdprTrackers;
import com.ralleria.android.neutron.reporting.management.integrationapi.NeutronTrackers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideNeutronPlayerGdprTrackersFactory implements Factory<PlayerGdprTrackers> {
  private final Provider<NeutronTrackers> trackersProvider;

  public AppModule_Companion_ProvideNeutronPlayerGdprTrackersFactory(
      Provider<NeutronTrackers> trackersProvider) {
    this.trackersProvider = trackersProvider;
  }

  @Override
  public PlayerGdprTrackers get() {
    // Nothing is cached here: each call fetches trackers from the provider again and runs the
    // module method again.
    return provideNeutronPlayerGdprTrackers(trackersProvider.get());
  }

  public static AppModule_Companion_ProvideNeutronPlayerGdprTrackersFactory create(
      Provider<NeutronTrackers> trackersProvider) {
    return new AppModule_Companion_ProvideNeutronPlayerGdprTrackersFactory(trackersProvider);
  }

  public static PlayerGdprTrackers provideNeutronPlayerGdprTrackers(NeutronTrackers trackers) {
    // checkNotNullFromProvides throws a NullPointerException instead of letting a null binding
    // through.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideNeutronPlayerGdprTrackers(trackers));
  }
}
