package com.ralleria.android.neutron.account.signup.ui;

/**
 * Lets a component fill the injected fields of {@link TvSignUpFragment}, which the platform constructs.
 */
public interface TvSignUpFragment_GeneratedInjector {
  void injectTvSignUpFragment(TvSignUpFragment tvSignUpFragment);
}
