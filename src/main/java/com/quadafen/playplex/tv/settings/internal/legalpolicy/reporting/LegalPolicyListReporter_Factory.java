/*
 * Builds LegalPolicyListReporter instances for Dagger from a NavIdParamUpdater, a
 * PolicyTypeToNavIdMapper, a PolicyTypeToEdenButtonIdMapper and a NavigationClickedReporter. The
 * two mappers have factories in this same package. PolicyTypeToNavIdMapper's factory needs an
 * AppLocalConfig, so the graph must bind one before a reporter can be built. Each get call
 * resolves all four providers and passes them to newInstance, which calls the reporter constructor
 * in a fixed order.
 */
package com.quadafen.playplex.tv.settings.internal.legalpolicy.reporting;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalPolicyListReporter_Factory implements Factory<LegalPolicyListReporter> {
  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  /**
   * The two mapper providers sit between the updater and the click reporter, matching the
   * constructor's parameter order.
   */
  private final Provider<PolicyTypeToNavIdMapper> policyTypeToNavIdMapperProvider;

  private final Provider<PolicyTypeToEdenButtonIdMapper> policyTypeToEdenButtonIdMapperProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public LegalPolicyListReporter_Factory(Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<PolicyTypeToNavIdMapper> policyTypeToNavIdMapperProvider,
      Provider<PolicyTypeToEdenButtonIdMapper> policyTypeToEdenButtonIdMapperProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.policyTypeToNavIdMapperProvider = policyTypeToNavIdMapperProvider;
    this.policyTypeToEdenButtonIdMapperProvider = policyTypeToEdenButtonIdMapperProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public LegalPolicyListReporter get() {
    // Resolves every provider on each call; the order must stay updater, nav id mapper, button id
    // mapper, click reporter to match the constructor.
    return newInstance(navIdParamUpdaterProvider.get(), policyTypeToNavIdMapperProvider.get(), policyTypeToEdenButtonIdMapperProvider.get(), navigationClickedReporterProvider.get());
  }

  public static LegalPolicyListReporter_Factory create(
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<PolicyTypeToNavIdMapper> policyTypeToNavIdMapperProvider,
      Provider<PolicyTypeToEdenButtonIdMapper> policyTypeToEdenButtonIdMapperProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new LegalPolicyListReporter_Factory(navIdParamUpdaterProvider, policyTypeToNavIdMapperProvider, policyTypeToEdenButtonIdMapperProvider, navigationClickedReporterProvider);
  }

  /**
   * Lets callers build a reporter from ready instances without going through providers.
   */
  public static LegalPolicyListReporter newInstance(NavIdParamUpdater navIdParamUpdater,
      PolicyTypeToNavIdMapper policyTypeToNavIdMapper,
      PolicyTypeToEdenButtonIdMapper policyTypeToEdenButtonIdMapper,
      NavigationClickedReporter navigationClickedReporter) {
    return new LegalPolicyListReporter(navIdParamUpdater, policyTypeToNavIdMapper, policyTypeToEdenButtonIdMapper, navigationClickedReporter);
  }
}
