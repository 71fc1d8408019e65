package com.sybenia.android.neutron.account.premium.tv.internal.ui.signup;

/**
 * Lets a component fill the injected fields of {@link TvPremiumSignUpFragment}, which the platform constructs.
 */
public interface TvPremiumSignUpFragment_GeneratedInjector {
  void injectTvPremiumSignUpFragment(TvPremiumSignUpFragment tvPremiumSignUpFragment);
}
