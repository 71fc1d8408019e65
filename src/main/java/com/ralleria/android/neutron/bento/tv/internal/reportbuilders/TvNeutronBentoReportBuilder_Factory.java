/*
 * Creates TvNeutronBentoReportBuilder objects for Dagger from a ReportMapFactory, a BentoConfig
 * and two ReportValueTrackingManager instances, one typed on EntryLocation and one on PageInfo.
 * get() takes a value from each of the four providers and passes them to newInstance, which calls
 * the constructor directly. Each get() call therefore yields a new builder. The constructor and
 * create() only store the providers.
 */
package com.ralleria.android.neutron.bento.tv.internal.reportbuilders;

import com.ralleria.android.neutron.bento.integrationapi.ReportMapFactory;
import com.ralleria.android.neutron.modulesapi.bento.BentoConfig;
import com.ralleria.android.neutron.modulesapi.bento.EntryLocation;
import com.quadafen.playplex.reporting.ReportValueTrackingManager;
import com.quadafen.playplex.reporting.pageinfo.PageInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvNeutronBentoReportBuilder_Factory implements Factory<TvNeutronBentoReportBuilder> {
  private final Provider<ReportMapFactory> reportMapFactoryProvider;

  private final Provider<BentoConfig> bentoConfigProvider;

  /**
   * This provider and the PageInfo provider below share the class ReportValueTrackingManager and
   * differ only in their type argument, which Java erases at runtime. Only their declared generic
   * types and their argument positions keep the two apart.
   */
  private final Provider<ReportValueTrackingManager<EntryLocation>> entryLocationReportValueTrackingManagerProvider;

  private final Provider<ReportValueTrackingManager<PageInfo>> pageInfoReportValueTrackingManagerProvider;

  public TvNeutronBentoReportBuilder_Factory(Provider<ReportMapFactory> reportMapFactoryProvider,
      Provider<BentoConfig> bentoConfigProvider,
      Provider<ReportValueTrackingManager<EntryLocation>> entryLocationReportValueTrackingManagerProvider,
      Provider<ReportValueTrackingManager<PageInfo>> pageInfoReportValueTrackingManagerProvider) {
    this.reportMapFactoryProvider = reportMapFactoryProvider;
    this.bentoConfigProvider = bentoConfigProvider;
    this.entryLocationReportValueTrackingManagerProvider = entryLocationReportValueTrackingManagerProvider;
    this.pageInfoReportValueTrackingManagerProvider = pageInfoReportValueTrackingManagerProvider;
  }

  @Override
  public TvNeutronBentoReportBuilder get() {
    // Arguments are evaluated left to right, so the providers are called in field order. The
    // EntryLocation manager always goes third and the PageInfo manager fourth, matching the
    // constructor's parameters.
    return newInstance(reportMapFactoryProvider.get(), bentoConfigProvider.get(), entryLocationReportValueTrackingManagerProvider.get(), pageInfoReportValueTrackingManagerProvider.get());
  }

  public static TvNeutronBentoReportBuilder_Factory create(
      Provider<ReportMapFactory> reportMapFactoryProvider,
      Provider<BentoConfig> bentoConfigProvider,
      Provider<ReportValueTrackingManager<EntryLocation>> entryLocationReportValueTrackingManagerProvider,
      Provider<ReportValueTrackingManager<PageInfo>> pageInfoReportValueTrackingManagerProvider) {
    return new TvNeutronBentoReportBuilder_Factory(reportMapFactoryProvider, bentoConfigProvider, entryLocationReportValueTrackingManagerProvider, pageInfoReportValueTrackingManagerProvider);
  }

  public static TvNeutronBentoReportBuilder newInstance(ReportMapFactory reportMapFactory,
      BentoConfig bentoConfig,
      ReportValueTrackingManager<EntryLocation> entryLocationReportValueTrackingManager,
      ReportValueTrackingManager<PageInfo> pageInfoReportValueTrackingManager) {
    return new TvNeutronBentoReportBuilder(reportMapFactory, bentoConfig, entryLocationReportValueTrackingManager, pageInfoReportValueTrackingManager);
  }
}
