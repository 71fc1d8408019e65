/*
 * Builds TvAccountSignUpNavigatorImpl objects for Dagger from a FragmentActivity. get() resolves
 * the activity provider and passes the value to newInstance, which calls the constructor. create()
 * only stores the provider and does not call it.
 */
package com.ralleria.android.neutron.account.signup.ui.navigation;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvAccountSignUpNavigatorImpl_Factory implements Factory<TvAccountSignUpNavigatorImpl> {
  private final Provider<FragmentActivity> activityProvider;

  public TvAccountSignUpNavigatorImpl_Factory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TvAccountSignUpNavigatorImpl get() {
    return newInstance(activityProvider.get());
  }

  public static TvAccountSignUpNavigatorImpl_Factory create(Provider<FragmentActivity> activityProvider) {
    return new TvAccountSignUpNavigatorImpl_Factory(activityProvider);
  }

  /**
   * Each call constructs a new navigator, and nothing is cached here.
   */
  public static TvAccountSignUpNavigatorImpl newInstance(FragmentActivity activity) {
    return new TvAccountSignUpNavigatorImpl(activity);
  }
}
