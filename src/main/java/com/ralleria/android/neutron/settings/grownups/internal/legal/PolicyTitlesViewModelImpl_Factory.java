/*
 * Builds PolicyTitlesViewModelImpl for Dagger. get() pulls a LegalConfig and a GetPolicyUseCase
 * from their providers and passes them, in that order, through newInstance to the constructor, so
 * each get() yields a new view model.
 */
package com.ralleria.android.neutron.settings.grownups.internal.legal;

import com.sybenia.android.neutron.modulesapi.legal.GetPolicyUseCase;
import com.ralleria.android.neutron.modulesapi.settings.LegalConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyTitlesViewModelImpl_Factory implements Factory<PolicyTitlesViewModelImpl> {
  private final Provider<LegalConfig> legalConfigProvider;

  private final Provider<GetPolicyUseCase> policyUseCaseProvider;

  public PolicyTitlesViewModelImpl_Factory(Provider<LegalConfig> legalConfigProvider,
      Provider<GetPolicyUseCase> policyUseCaseProvider) {
    this.legalConfigProvider = legalConfigProvider;
    this.policyUseCaseProvider = policyUseCaseProvider;
  }

  @Override
  public PolicyTitlesViewModelImpl get() {
    // Both providers are queried on every call rather than once at create time.
    return newInstance(legalConfigProvider.get(), policyUseCaseProvider.get());
  }

  public static PolicyTitlesViewModelImpl_Factory create(Provider<LegalConfig> legalConfigProvider,
      Provider<GetPolicyUseCase> policyUseCaseProvider) {
    return new PolicyTitlesViewModelImpl_Factory(legalConfigProvider, policyUseCaseProvider);
  }

  /**
   * Lets other code build the view model directly from dependencies it already holds, without
   * going through the providers.
   */
  public static PolicyTitlesViewModelImpl newInstance(LegalConfig legalConfig,
      GetPolicyUseCase policyUseCase) {
    return new PolicyTitlesViewModelImpl(legalConfig, policyUseCase);
  }
}
