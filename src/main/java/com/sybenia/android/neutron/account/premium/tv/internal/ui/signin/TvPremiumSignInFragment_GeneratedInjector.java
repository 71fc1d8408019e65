package com.sybenia.android.neutron.account.premium.tv.internal.ui.signin;

/**
 * Lets a component fill the injected fields of {@link TvPremiumSignInFragment}, which the platform constructs.
 */
public interface TvPremiumSignInFragment_GeneratedInjector {
  void injectTvPremiumSignInFragment(TvPremiumSignInFragment tvPremiumSignInFragment);
}
