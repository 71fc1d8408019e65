/*
 * Builds TvNeutronBentoTrackerImpl objects for Dagger from a TvNeutronBentoReportBuilder, a
 * NeutronBentoTracker passed as the main tracker, and a BentoController. get() resolves the three
 * providers in that order and passes the values to newInstance, which calls the constructor. Each
 * get() call therefore gives a new tracker.
 */
package com.ralleria.android.neutron.bento.tv.internal.tracker;

import com.ralleria.android.neutron.bento.tv.internal.reportbuilders.TvNeutronBentoReportBuilder;
import com.ralleria.android.neutron.modulesapi.bento.tracker.NeutronBentoTracker;
import com.quadafen.playplex.reporting.bento.BentoController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvNeutronBentoTrackerImpl_Factory implements Factory<TvNeutronBentoTrackerImpl> {
  private final Provider<TvNeutronBentoReportBuilder> tvNeutronBentoReportBuilderProvider;

  /**
   * Supplies the NeutronBentoTracker that the new tracker receives as its mainTracker argument.
   * The TvNeutronBentoModule tracker factory also takes a NeutronBentoTracker provider.
   */
  private final Provider<NeutronBentoTracker> mainTrackerProvider;

  private final Provider<BentoController> bentoControllerProvider;

  public TvNeutronBentoTrackerImpl_Factory(
      Provider<TvNeutronBentoReportBuilder> tvNeutronBentoReportBuilderProvider,
      Provider<NeutronBentoTracker> mainTrackerProvider,
      Provider<BentoController> bentoControllerProvider) {
    this.tvNeutronBentoReportBuilderProvider = tvNeutronBentoReportBuilderProvider;
    this.mainTrackerProvider = mainTrackerProvider;
    this.bentoControllerProvider = bentoControllerProvider;
  }

  @Override
  public TvNeutronBentoTrackerImpl get() {
    return newInstance(tvNeutronBentoReportBuilderProvider.get(), mainTrackerProvider.get(), bentoControllerProvider.get());
  }

  public static TvNeutronBentoTrackerImpl_Factory create(
      Provider<TvNeutronBentoReportBuilder> tvNeutronBentoReportBuilderProvider,
      Provider<NeutronBentoTracker> mainTrackerProvider,
      Provider<BentoController> bentoControllerProvider) {
    return new TvNeutronBentoTrackerImpl_Factory(tvNeutronBentoReportBuilderProvider, mainTrackerProvider, bentoControllerProvider);
  }

  /**
   * Callers can use this method outside the graph by passing collaborators they build themselves.
   */
  public static TvNeutronBentoTrackerImpl newInstance(
      TvNeutronBentoReportBuilder tvNeutronBentoReportBuilder, NeutronBentoTracker mainTracker,
      BentoController bentoController) {
    return new TvNeutronBentoTrackerImpl(tvNeutronBentoReportBuilder, mainTracker, bentoController);
  }
}
