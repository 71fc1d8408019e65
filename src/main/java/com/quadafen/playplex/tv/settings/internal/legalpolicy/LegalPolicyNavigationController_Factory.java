/*
 * Builds LegalPolicyNavigationController instances for Dagger from a Fragment, a
 * TvPolicyNavigator, a ConsentManagement and a LegalDocumentReporter. The constructor stores a
 * Provider for each. Every get call resolves all four anew and hands them to newInstance in the
 * order the controller constructor takes them. Because a Fragment is one of the inputs, the
 * controller can only be built in a component that has a Fragment binding.
 */
package com.quadafen.playplex.tv.settings.internal.legalpolicy;

import androidx.fragment.app.Fragment;

import com.sybenia.android.neutron.legal.reporting.LegalDocumentReporter;
import com.quadafen.android.cmp.ConsentManagement;
import com.quadafen.playplex.tv.modulesapi.policy.TvPolicyNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalPolicyNavigationController_Factory implements Factory<LegalPolicyNavigationController> {
  /**
   * This provider is resolved on each get call, so the controller receives whatever Fragment the
   * surrounding component supplies at that moment.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<TvPolicyNavigator> policyNavigatorProvider;

  private final Provider<ConsentManagement> consentManagementProvider;

  private final Provider<LegalDocumentReporter> reporterProvider;

  public LegalPolicyNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<TvPolicyNavigator> policyNavigatorProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<LegalDocumentReporter> reporterProvider) {
    this.fragmentProvider = fragmentProvider;
    this.policyNavigatorProvider = policyNavigatorProvider;
    this.consentManagementProvider = consentManagementProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public LegalPolicyNavigationController get() {
    return newInstance(fragmentProvider.get(), policyNavigatorProvider.get(), consentManagementProvider.get(), reporterProvider.get());
  }

  public static LegalPolicyNavigationController_Factory create(
      Provider<Fragment> fragmentProvider, Provider<TvPolicyNavigator> policyNavigatorProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<LegalDocumentReporter> reporterProvider) {
    return new LegalPolicyNavigationController_Factory(fragmentProvider, policyNavigatorProvider, consentManagementProvider, reporterProvider);
  }

  /**
   * Builds the controller directly from values already in hand, without the providers; the
   * argument order must match the constructor.
   */
  public static LegalPolicyNavigationController newInstance(Fragment fragment,
      TvPolicyNavigator policyNavigator, ConsentManagement consentManagement,
      LegalDocumentReporter reporter) {
    return new LegalPolicyNavigationController(fragment, policyNavigator, consentManagement, reporter);
  }
}
