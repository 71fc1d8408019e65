/*
 * Dagger factory for EmailInputModelFactoryImpl, whose only dependency is an
 * InputValidatorProvider. create and the constructor just store the Provider. get reads the
 * Provider on every call and hands the result to newInstance, so each call builds a new
 * EmailInputModelFactoryImpl.
 */
package com.sybenia.playplex.input.model.internal;

import com.sybenia.playplex.tv.modulesapi.input.validation.InputValidatorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailInputModelFactoryImpl_Factory implements Factory<EmailInputModelFactoryImpl> {
  private final Provider<InputValidatorProvider> inputValidatorProvider;

  public EmailInputModelFactoryImpl_Factory(
      Provider<InputValidatorProvider> inputValidatorProvider) {
    this.inputValidatorProvider = inputValidatorProvider;
  }

  @Override
  public EmailInputModelFactoryImpl get() {
    return newInstance(inputValidatorProvider.get());
  }

  public static EmailInputModelFactoryImpl_Factory create(
      Provider<InputValidatorProvider> inputValidatorProvider) {
    return new EmailInputModelFactoryImpl_Factory(inputValidatorProvider);
  }

  public static EmailInputModelFactoryImpl newInstance(InputValidatorProvider inputValidatorProvider) {
    return new EmailInputModelFactoryImpl(inputValidatorProvider);
  }
}
