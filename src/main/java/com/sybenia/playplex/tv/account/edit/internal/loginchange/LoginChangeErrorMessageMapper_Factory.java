/*
 * Supplies LoginChangeErrorMessageMapper to Dagger, reading Resources from its single provider on
 * each get and passing it to the mapper's constructor through newInstance.
 */
package com.sybenia.playplex.tv.account.edit.internal.loginchange;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginChangeErrorMessageMapper_Factory implements Factory<LoginChangeErrorMessageMapper> {
  private final Provider<Resources> resourcesProvider;

  public LoginChangeErrorMessageMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public LoginChangeErrorMessageMapper get() {
    // Resources are fetched when get is called, not when the factory is built, so each mapper
    // receives whatever the provider returns at that moment.
    return newInstance(resourcesProvider.get());
  }

  public static LoginChangeErrorMessageMapper_Factory create(
      Provider<Resources> resourcesProvider) {
    return new LoginChangeErrorMessageMapper_Factory(resourcesProvider);
  }

  public static LoginChangeErrorMessageMapper newInstance(Resources resources) {
    return new LoginChangeErrorMessageMapper(resources);
  }
}
