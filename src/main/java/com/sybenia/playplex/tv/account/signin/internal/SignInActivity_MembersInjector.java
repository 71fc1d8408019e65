/*
 * Fills the inputFieldInflater and navigationController fields of a SignInActivity by direct field
 * assignment. injectMembers takes one value from each provider and delegates to the two static
 * inject methods, which callers may also invoke on their own.
 */
package com.sybenia.playplex.tv.account.signin.internal;

import com.sybenia.playplex.tv.account.signin.internal.nav.SignInNavigationController;
import com.sybenia.playplex.tv.modulesapi.input.InputFieldInflater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<InputFieldInflater> inputFieldInflaterProvider;

  private final Provider<SignInNavigationController> navigationControllerProvider;

  public SignInActivity_MembersInjector(Provider<InputFieldInflater> inputFieldInflaterProvider,
      Provider<SignInNavigationController> navigationControllerProvider) {
    this.inputFieldInflaterProvider = inputFieldInflaterProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<InputFieldInflater> inputFieldInflaterProvider,
      Provider<SignInNavigationController> navigationControllerProvider) {
    return new SignInActivity_MembersInjector(inputFieldInflaterProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    // The inflater is assigned before the navigation controller. Both come from fresh provider
    // calls, so the activity gets whatever instance each provider hands out.
    injectInputFieldInflater(instance, inputFieldInflaterProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  public static void injectInputFieldInflater(SignInActivity instance,
      InputFieldInflater inputFieldInflater) {
    // Assignment overwrites any existing value, so injecting twice replaces the earlier inflater.
    instance.inputFieldInflater = inputFieldInflater;
  }

  public static void injectNavigationController(SignInActivity instance,
      SignInNavigationController navigationController) {
    // Writes the field directly, which requires it to be accessible from this package.
    instance.navigationController = navigationController;
  }
}
