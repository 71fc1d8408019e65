/*
 * Creates SignUpStaticTextProvider objects from Android Resources and the app's local config. Both
 * providers are resolved on every get() and passed to newInstance, resources first.
 */
package com.sybenia.playplex.tv.account.signup.internal;

import android.content.res.Resources;

import com.ralleria.android.neutron.commons.AppLocalConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpStaticTextProvider_Factory implements Factory<SignUpStaticTextProvider> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  public SignUpStaticTextProvider_Factory(Provider<Resources> resourcesProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    this.resourcesProvider = resourcesProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
  }

  @Override
  public SignUpStaticTextProvider get() {
    return newInstance(resourcesProvider.get(), appLocalConfigProvider.get());
  }

  /**
   * create() only stores the two providers; neither is queried until get() is called.
   */
  public static SignUpStaticTextProvider_Factory create(Provider<Resources> resourcesProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    return new SignUpStaticTextProvider_Factory(resourcesProvider, appLocalConfigProvider);
  }

  public static SignUpStaticTextProvider newInstance(Resources resources,
      AppLocalConfig appLocalConfig) {
    return new SignUpStaticTextProvider(resources, appLocalConfig);
  }
}
