/*
 * Dagger factory for PasswordInputModelFactoryImpl, built the same way as the email one in this
 * package. create or the constructor stores one Provider of InputValidatorProvider, and only get
 * reads it.
 */
package com.sybenia.playplex.input.model.internal;

import com.sybenia.playplex.tv.modulesapi.input.validation.InputValidatorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordInputModelFactoryImpl_Factory implements Factory<PasswordInputModelFactoryImpl> {
  private final Provider<InputValidatorProvider> inputValidatorProvider;

  public PasswordInputModelFactoryImpl_Factory(
      Provider<InputValidatorProvider> inputValidatorProvider) {
    this.inputValidatorProvider = inputValidatorProvider;
  }

  @Override
  public PasswordInputModelFactoryImpl get() {
    // Each call queries the Provider again and returns a new PasswordInputModelFactoryImpl rather
    // than a stored one.
    return newInstance(inputValidatorProvider.get());
  }

  public static PasswordInputModelFactoryImpl_Factory create(
      Provider<InputValidatorProvider> inputValidatorProvider) {
    return new PasswordInputModelFactoryImpl_Factory(inputValidatorProvider);
  }

  public static PasswordInputModelFactoryImpl newInstance(
      InputValidatorProvider inputValidatorProvider) {
    return new PasswordInputModelFactoryImpl(inputValidatorProvider);
  }
}
