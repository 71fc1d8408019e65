/*
 * Fills the dependency fields of a SignUpActivity that already exists, instead of passing them
 * through a constructor. injectMembers reads one value from each of the four providers and writes
 * it through the matching static inject method. Those methods assign the activity's fields
 * directly, so the fields must be visible within this package. Until injection runs, the four
 * fields keep whatever values the activity gave them.
 */
package com.sybenia.playplex.tv.account.signup.internal;

import com.sybenia.playplex.tv.account.signup.internal.nav.SignUpNavigationController;
import com.sybenia.playplex.tv.modulesapi.input.InputFieldInflater;
import com.sybenia.shared.android.util.accessibility.AccessibilityUtils;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<TvFeaturesConfig> tvFeaturesConfigProvider;

  private final Provider<InputFieldInflater> inputFieldInflaterProvider;

  private final Provider<SignUpNavigationController> navigationControllerProvider;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  public SignUpActivity_MembersInjector(
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<InputFieldInflater> inputFieldInflaterProvider,
      Provider<SignUpNavigationController> navigationControllerProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider) {
    this.tvFeaturesConfigProvider = tvFeaturesConfigProvider;
    this.inputFieldInflaterProvider = inputFieldInflaterProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
  }

  public static MembersInjector<SignUpActivity> create(
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<InputFieldInflater> inputFieldInflaterProvider,
      Provider<SignUpNavigationController> navigationControllerProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider) {
    return new SignUpActivity_MembersInjector(tvFeaturesConfigProvider, inputFieldInflaterProvider, navigationControllerProvider, accessibilityUtilsProvider);
  }

  /**
   * Order is feature config, input inflater, navigation controller, then accessibility helper.
   * Each provider is queried once per call, so injecting the same activity twice replaces all four
   * fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(SignUpActivity instance) {
    injectTvFeaturesConfig(instance, tvFeaturesConfigProvider.get());
    injectInputFieldInflater(instance, inputFieldInflaterProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectAccessibilityUtils(instance, accessibilityUtilsProvider.get());
  }

  /**
   * Each static inject method sets a single field from a ready value, without a provider, so a
   * caller that already holds the object can use it directly.
   */
  public static void injectTvFeaturesConfig(SignUpActivity instance,
      TvFeaturesConfig tvFeaturesConfig) {
    instance.tvFeaturesConfig = tvFeaturesConfig;
  }

  public static void injectInputFieldInflater(SignUpActivity instance,
      InputFieldInflater inputFieldInflater) {
    instance.inputFieldInflater = inputFieldInflater;
  }

  public static void injectNavigationController(SignUpActivity instance,
      SignUpNavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectAccessibilityUtils(SignUpActivity instance,
      AccessibilityUtils accessibilityUtils) {
    instance.accessibilityUtils = accessibilityUtils;
  }
}
