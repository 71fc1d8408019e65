/*
 * Supplies TvAccountSignUpNavigatorImpl instances to Dagger by resolving a FragmentActivity, an
 * age-gate navigator and an AuthConfig from stored providers and passing them to the class
 * constructor. Each get builds a fresh navigator; the static create and newInstance mirror the
 * constructor and direct construction.
 */
package com.sybenia.playplex.tv.account.signup.internal.nav;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig;
import com.quadafen.playplex.tv.modulesapi.agegate.TvAgeGateNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TvAccountSignUpNavigatorImpl_Factory implements Factory<TvAccountSignUpNavigatorImpl> {
  // Held as providers so the activity and config are looked up on each get, not once when the
  // factory is made.
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<TvAgeGateNavigator> ageGateNavigatorProvider;

  private final Provider<AuthConfig> authConfigProvider;

  public TvAccountSignUpNavigatorImpl_Factory(Provider<FragmentActivity> activityProvider,
      Provider<TvAgeGateNavigator> ageGateNavigatorProvider,
      Provider<AuthConfig> authConfigProvider) {
    this.activityProvider = activityProvider;
    this.ageGateNavigatorProvider = ageGateNavigatorProvider;
    this.authConfigProvider = authConfigProvider;
  }

  // Resolves the providers in the order activity, age-gate navigator, auth config; if one throws,
  // the later ones are not read and no navigator is built.
  @Override
  public TvAccountSignUpNavigatorImpl get() {
    return newInstance(activityProvider.get(), ageGateNavigatorProvider.get(), authConfigProvider.get());
  }

  public static TvAccountSignUpNavigatorImpl_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<TvAgeGateNavigator> ageGateNavigatorProvider,
      Provider<AuthConfig> authConfigProvider) {
    return new TvAccountSignUpNavigatorImpl_Factory(activityProvider, ageGateNavigatorProvider, authConfigProvider);
  }

  public static TvAccountSignUpNavigatorImpl newInstance(FragmentActivity activity,
      TvAgeGateNavigator ageGateNavigator, AuthConfig authConfig) {
    return new TvAccountSignUpNavigatorImpl(activity, ageGateNavigator, authConfig);
  }
}
