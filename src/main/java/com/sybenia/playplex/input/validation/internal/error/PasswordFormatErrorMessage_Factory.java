/*
 * Dagger factory for PasswordFormatErrorMessage that keeps one Provider of Android Resources. Each
 * get asks that Provider for Resources and passes them to newInstance, which returns a new
 * PasswordFormatErrorMessage. create is the static entry point that wraps a Provider in a new
 * factory.
 */
package com.sybenia.playplex.input.validation.internal.error;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordFormatErrorMessage_Factory implements Factory<PasswordFormatErrorMessage> {
  private final Provider<Resources> resourcesProvider;

  public PasswordFormatErrorMessage_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PasswordFormatErrorMessage get() {
    return newInstance(resourcesProvider.get());
  }

  public static PasswordFormatErrorMessage_Factory create(Provider<Resources> resourcesProvider) {
    return new PasswordFormatErrorMessage_Factory(resourcesProvider);
  }

  public static PasswordFormatErrorMessage newInstance(Resources resources) {
    return new PasswordFormatErrorMessage(resources);
  }
}
