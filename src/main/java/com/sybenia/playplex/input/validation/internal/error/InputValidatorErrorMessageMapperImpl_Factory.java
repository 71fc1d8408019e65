/*
 * Dagger factory for InputValidatorErrorMessageMapperImpl, which combines three error message
 * objects: email format, password format and generic. Each message arrives through its own
 * Provider. create only stores the three providers, and every get resolves all three at that
 * moment and builds a new mapper through newInstance. newInstance takes the three messages
 * directly, in the order email, password, generic, matching the mapper's constructor.
 */
package com.sybenia.playplex.input.validation.internal.error;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputValidatorErrorMessageMapperImpl_Factory implements Factory<InputValidatorErrorMessageMapperImpl> {
  private final Provider<EmailFormatErrorMessage> emailFormatErrorMessageProvider;

  private final Provider<PasswordFormatErrorMessage> passwordFormatErrorMessageProvider;

  private final Provider<GenericErrorMessage> genericErrorMessageProvider;

  public InputValidatorErrorMessageMapperImpl_Factory(
      Provider<EmailFormatErrorMessage> emailFormatErrorMessageProvider,
      Provider<PasswordFormatErrorMessage> passwordFormatErrorMessageProvider,
      Provider<GenericErrorMessage> genericErrorMessageProvider) {
    this.emailFormatErrorMessageProvider = emailFormatErrorMessageProvider;
    this.passwordFormatErrorMessageProvider = passwordFormatErrorMessageProvider;
    this.genericErrorMessageProvider = genericErrorMessageProvider;
  }

  @Override
  public InputValidatorErrorMessageMapperImpl get() {
    // Providers are queried left to right: email first, then password, then generic. The three
    // parameters have distinct types, so swapping two arguments here would not compile.
    return newInstance(emailFormatErrorMessageProvider.get(), passwordFormatErrorMessageProvider.get(), genericErrorMessageProvider.get());
  }

  public static InputValidatorErrorMessageMapperImpl_Factory create(
      Provider<EmailFormatErrorMessage> emailFormatErrorMessageProvider,
      Provider<PasswordFormatErrorMessage> passwordFormatErrorMessageProvider,
      Provider<GenericErrorMessage> genericErrorMessageProvider) {
    return new InputValidatorErrorMessageMapperImpl_Factory(emailFormatErrorMessageProvider, passwordFormatErrorMessageProvider, genericErrorMessageProvider);
  }

  public static InputValidatorErrorMessageMapperImpl newInstance(
      EmailFormatErrorMessage emailFormatErrorMessage,
      PasswordFormatErrorMessage passwordFormatErrorMessage, GenericErrorMessage genericErrorMessage
      ) {
    return new InputValidatorErrorMessageMapperImpl(emailFormatErrorMessage, passwordFormatErrorMessage, genericErrorMessage);
  }
}
