/*
 * Creates TvPremiumSignUpTextsViewModel instances, which need no dependencies. A single stateless
 * factory instance is shared through a lazily loaded holder.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.ui.signup;

import dagger.internal.Factory;

public final class TvPremiumSignUpTextsViewModel_Factory implements Factory<TvPremiumSignUpTextsViewModel> {
  @Override
  public TvPremiumSignUpTextsViewModel get() {
    return newInstance();
  }

  public static TvPremiumSignUpTextsViewModel_Factory create() {
    // The same factory object is returned on every call.
    return InstanceHolder.INSTANCE;
  }

  public static TvPremiumSignUpTextsViewModel newInstance() {
    return new TvPremiumSignUpTextsViewModel();
  }

  /**
   * Holder-class loading defers creating INSTANCE until create() first runs.
   */
  private static final class InstanceHolder {
    private static final TvPremiumSignUpTextsViewModel_Factory INSTANCE = new TvPremiumSignUpTextsViewModel_Factory();
  }
}
