package com.sybenia.android.neutron.account.premium.tv.internal.ui.resetpassword;

/**
 * Lets a component fill the injected fields of {@link TvPremiumResetPasswordFragment}, which the platform constructs.
 */
public interface TvPremiumResetPasswordFragment_GeneratedInjector {
  void injectTvPremiumResetPasswordFragment(TvPremiumResetPasswordFragment tvPremiumResetPasswordFragment);
}
