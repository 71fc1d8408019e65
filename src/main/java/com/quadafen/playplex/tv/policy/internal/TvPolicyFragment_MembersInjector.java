/*
 * Sets the two injected fields of a TvPolicyFragment, its TvFeaturesConfig and its
 * TvPolicyReporter, under Dagger's MembersInjector contract. On every call, injectMembers asks
 * each Provider for a value and passes it to the matching static setter, config first and then
 * reporter. The static setters can also be called on their own with values already in hand.
 */
package com.quadafen.playplex.tv.policy.internal;

import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvPolicyFragment_MembersInjector implements MembersInjector<TvPolicyFragment> {
  private final Provider<TvFeaturesConfig> tvFeaturesConfigProvider;

  private final Provider<TvPolicyReporter> reportProvider;

  public TvPolicyFragment_MembersInjector(Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<TvPolicyReporter> reportProvider) {
    this.tvFeaturesConfigProvider = tvFeaturesConfigProvider;
    this.reportProvider = reportProvider;
  }

  public static MembersInjector<TvPolicyFragment> create(
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<TvPolicyReporter> reportProvider) {
    return new TvPolicyFragment_MembersInjector(tvFeaturesConfigProvider, reportProvider);
  }

  @Override
  public void injectMembers(TvPolicyFragment instance) {
    injectTvFeaturesConfig(instance, tvFeaturesConfigProvider.get());
    injectReport(instance, reportProvider.get());
  }

  public static void injectTvFeaturesConfig(TvPolicyFragment instance,
      TvFeaturesConfig tvFeaturesConfig) {
    // Plain field write with no null check, so the fragment field must be reachable from this
    // package.
    instance.tvFeaturesConfig = tvFeaturesConfig;
  }

  public static void injectReport(TvPolicyFragment instance, TvPolicyReporter report) {
    instance.report = report;
  }
}
