package com.sybenia.android.neutron.account.premium.tv.internal.ui.activation;

/**
 * Lets a component fill the injected fields of {@link TvPremiumActivationCodeFragment}, which the platform constructs.
 */
public interface TvPremiumActivationCodeFragment_GeneratedInjector {
  void injectTvPremiumActivationCodeFragment(TvPremiumActivationCodeFragment tvPremiumActivationCodeFragment);
}
