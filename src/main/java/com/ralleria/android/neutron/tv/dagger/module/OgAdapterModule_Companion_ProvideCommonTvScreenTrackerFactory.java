/*
 * Dagger factory that obtains the CommonTvScreenTracker binding by passing a TvScreenTracker to
 * OgAdapterModule.Companion.
 */
package com.ralleria.android.neutron.tv.dagger.module;

import com.quadafen.playplex.tv.reporting.CommonTvScreenTracker;
import com.quadafen.playplex.tv.reporting.TvScreenTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OgAdapterModule_Companion_ProvideCommonTvScreenTrackerFactory implements Factory<CommonTvScreenTracker> {
  private final Provider<TvScreenTracker> tvScreenTrackerProvider;

  public OgAdapterModule_Companion_ProvideCommonTvScreenTrackerFactory(
      Provider<TvScreenTracker> tvScreenTrackerProvider) {
    this.tvScreenTrackerProvider = tvScreenTrackerProvider;
  }

  @Override
  public CommonTvScreenTracker get() {
    // The tracker provider is resolved on every get call, and this class keeps no result between
    // calls.
    return provideCommonTvScreenTracker(tvScreenTrackerProvider.get());
  }

  public static OgAdapterModule_Companion_ProvideCommonTvScreenTrackerFactory create(
      Provider<TvScreenTracker> tvScreenTrackerProvider) {
    return new OgAdapterModule_Companion_ProvideCommonTvScreenTrackerFactory(tvScreenTrackerProvider);
  }

  public static CommonTvScreenTracker provideCommonTvScreenTracker(TvScreenTracker tvScreenTracker) {
    // If the companion returns null, a NullPointerException is thrown rather than a null being
    // injected.
    return Preconditions.checkNotNullFromProvides(OgAdapterModule.Companion.provideCommonTvScreenTracker(tvScreenTracker));
  }
}
