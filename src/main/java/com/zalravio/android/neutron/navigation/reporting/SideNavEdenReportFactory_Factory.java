/*
 * Supplies SideNavEdenReportFactory objects from three injected providers: one for the
 * EdenPageReportProvider, one for a ReferenceHolder of AppConfiguration, and one for the
 * CurrentUserProfileSharedStatePublisher. The constructor only stores the providers, so building
 * this factory resolves nothing. Work starts when get() reads one value from each provider and
 * hands the three values to newInstance in a fixed order. create() builds the factory from
 * providers, and newInstance() builds the report factory from values that are already resolved.
 */
package com.zalravio.android.neutron.navigation.reporting;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportProvider;
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SideNavEdenReportFactory_Factory implements Factory<SideNavEdenReportFactory> {
  /**
   * Named for a tracking manager but typed as EdenPageReportProvider; its value becomes the first
   * constructor argument.
   */
  private final Provider<EdenPageReportProvider> edenPageReportTrackingManagerProvider;

  private final Provider<ReferenceHolder<AppConfiguration>> appConfigHolderProvider;

  private final Provider<CurrentUserProfileSharedStatePublisher> profilePublisherProvider;

  public SideNavEdenReportFactory_Factory(
      Provider<EdenPageReportProvider> edenPageReportTrackingManagerProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigHolderProvider,
      Provider<CurrentUserProfileSharedStatePublisher> profilePublisherProvider) {
    this.edenPageReportTrackingManagerProvider = edenPageReportTrackingManagerProvider;
    this.appConfigHolderProvider = appConfigHolderProvider;
    this.profilePublisherProvider = profilePublisherProvider;
  }

  @Override
  public SideNavEdenReportFactory get() {
    // Every call reads all three providers again and constructs a new SideNavEdenReportFactory, so
    // nothing is cached at this level.
    return newInstance(edenPageReportTrackingManagerProvider.get(), appConfigHolderProvider.get(), profilePublisherProvider.get());
  }

  public static SideNavEdenReportFactory_Factory create(
      Provider<EdenPageReportProvider> edenPageReportTrackingManagerProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigHolderProvider,
      Provider<CurrentUserProfileSharedStatePublisher> profilePublisherProvider) {
    return new SideNavEdenReportFactory_Factory(edenPageReportTrackingManagerProvider, appConfigHolderProvider, profilePublisherProvider);
  }

  /**
   * The parameter names keep their "Provider" suffix, but these parameters take the resolved
   * objects and pass them straight to the constructor in this order.
   */
  public static SideNavEdenReportFactory newInstance(
      EdenPageReportProvider edenPageReportTrackingManagerProvider,
      ReferenceHolder<AppConfiguration> appConfigHolderProvider,
      CurrentUserProfileSharedStatePublisher profilePublisherProvider) {
    return new SideNavEdenReportFactory(edenPageReportTrackingManagerProvider, appConfigHolderProvider, profilePublisherProvider);
  }
}
