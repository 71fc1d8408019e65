/*
 * Dagger factory for the CrashReporting binding, which OgAdapterModule.Companion assembles from
 * two inputs: the Neutron TV crash reporter and the New Relic one. On each call, get fetches both
 * from their providers, TV first and then New Relic. The static method applies a null check to
 * whatever the companion returns.
 */
package com.ralleria.android.neutron.tv.dagger.module;

import com.sybenia.shared.core.error.CrashReporting;
import com.ralleria.android.neutron.reporting.error.NewRelicCrashReporting;
import com.ralleria.android.neutron.tv.exceptions.NeutronTvCrashReporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OgAdapterModule_Companion_ProvideCrashReportingFactory implements Factory<CrashReporting> {
  private final Provider<NeutronTvCrashReporting> neutronTvCrashReportingProvider;

  private final Provider<NewRelicCrashReporting> newRelicCrashReportingProvider;

  public OgAdapterModule_Companion_ProvideCrashReportingFactory(
      Provider<NeutronTvCrashReporting> neutronTvCrashReportingProvider,
      Provider<NewRelicCrashReporting> newRelicCrashReportingProvider) {
    this.neutronTvCrashReportingProvider = neutronTvCrashReportingProvider;
    this.newRelicCrashReportingProvider = newRelicCrashReportingProvider;
  }

  @Override
  public CrashReporting get() {
    // Java evaluates both arguments before the companion runs, so both reporters are obtained from
    // their providers even if the companion uses only one.
    return provideCrashReporting(neutronTvCrashReportingProvider.get(), newRelicCrashReportingProvider.get());
  }

  public static OgAdapterModule_Companion_ProvideCrashReportingFactory create(
      Provider<NeutronTvCrashReporting> neutronTvCrashReportingProvider,
      Provider<NewRelicCrashReporting> newRelicCrashReportingProvider) {
    return new OgAdapterModule_Companion_ProvideCrashReportingFactory(neutronTvCrashReportingProvider, newRelicCrashReportingProvider);
  }

  public static CrashReporting provideCrashReporting(
      NeutronTvCrashReporting neutronTvCrashReporting,
      NewRelicCrashReporting newRelicCrashReporting) {
    // checkNotNullFromProvides turns a null CrashReporting into a NullPointerException at
    // provision time.
    return Preconditions.checkNotNullFromProvides(OgAdapterModule.Companion.provideCrashReporting(neutronTvCrashReporting, newRelicCrashReporting));
  }
}
