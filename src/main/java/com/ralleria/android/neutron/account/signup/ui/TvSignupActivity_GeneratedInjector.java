package com.ralleria.android.neutron.account.signup.ui;

/**
 * Lets a component fill the injected fields of {@link TvSignupActivity}, which the platform constructs.
 */
public interface TvSignupActivity_GeneratedInjector {
  void injectTvSignupActivity(TvSignupActivity tvSignupActivity);
}
