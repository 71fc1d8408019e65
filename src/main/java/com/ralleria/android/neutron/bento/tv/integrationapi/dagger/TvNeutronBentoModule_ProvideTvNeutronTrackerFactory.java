/*
 * Exposes the module's provideTvNeutronTracker binding to Dagger as a Factory of BaseTracker.
 * get() resolves the report builder, BentoController and NeutronBentoTracker providers, then calls
 * the module method on the stored module instance. The result is checked for null before it is
 * returned, so a module method that returns null fails at injection time rather than later when
 * the tracker is used.
 */
package com.ralleria.android.neutron.bento.tv.integrationapi.dagger;

import com.ralleria.android.neutron.bento.tv.internal.reportbuilders.TvNeutronBentoReportBuilder;
import com.ralleria.android.neutron.modulesapi.bento.tracker.NeutronBentoTracker;
import com.quadafen.playplex.reporting.bento.BentoController;
import com.quadafen.playplex.reporting.tracker.BaseTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvNeutronBentoModule_ProvideTvNeutronTrackerFactory implements Factory<BaseTracker> {
  /**
   * The module method does the actual construction. The module is held directly rather than behind
   * a Provider, so the same module object serves every get() call.
   */
  private final TvNeutronBentoModule module;

  private final Provider<TvNeutronBentoReportBuilder> tvNeutronBentoReportBuilderProvider;

  private final Provider<BentoController> bentoControllerProvider;

  private final Provider<NeutronBentoTracker> bentoTrackerProvider;

  public TvNeutronBentoModule_ProvideTvNeutronTrackerFactory(TvNeutronBentoModule module,
      Provider<TvNeutronBentoReportBuilder> tvNeutronBentoReportBuilderProvider,
      Provider<BentoController> bentoControllerProvider,
      Provider<NeutronBentoTracker> bentoTrackerProvider) {
    this.module = module;
    this.tvNeutronBentoReportBuilderProvider = tvNeutronBentoReportBuilderProvider;
    this.bentoControllerProvider = bentoControllerProvider;
    this.bentoTrackerProvider = bentoTrackerProvider;
  }

  @Override
  public BaseTracker get() {
    return provideTvNeutronTracker(module, tvNeutronBentoReportBuilderProvider.get(), bentoControllerProvider.get(), bentoTrackerProvider.get());
  }

  public static TvNeutronBentoModule_ProvideTvNeutronTrackerFactory create(TvNeutronBentoModule module,
      Provider<TvNeutronBentoReportBuilder> tvNeutronBentoReportBuilderProvider,
      Provider<BentoController> bentoControllerProvider,
      Provider<NeutronBentoTracker> bentoTrackerProvider) {
    return new TvNeutronBentoModule_ProvideTvNeutronTrackerFactory(module, tvNeutronBentoReportBuilderProvider, bentoControllerProvider, bentoTrackerProvider);
  }

  public static BaseTracker provideTvNeutronTracker(TvNeutronBentoModule instance,
      TvNeutronBentoReportBuilder tvNeutronBentoReportBuilder,
      BentoController bentoController, NeutronBentoTracker bentoTracker) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // consumers of this BaseTracker binding never receive null from it.
    return Preconditions.checkNotNullFromProvides(instance.provideTvNeutronTracker(tvNeutronBentoReportBuilder, bentoController, bentoTracker));
  }
}
