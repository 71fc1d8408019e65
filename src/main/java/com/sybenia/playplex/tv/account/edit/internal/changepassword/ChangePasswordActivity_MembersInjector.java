/*
 * Fills four fields of a ChangePasswordActivity that already exists: the input field inflater, the
 * navigation controller, the accessibility utils and the accessibility text utils. injectMembers
 * reads each provider once and assigns the fields in that fixed order through the static inject
 * methods. Those methods can also set a single field on their own. Because the fields are written
 * directly, they cannot be private. This class leaves them unset until injectMembers runs, so
 * activity code that reads them must run after injection.
 */
package com.sybenia.playplex.tv.account.edit.internal.changepassword;

import com.sybenia.playplex.tv.modulesapi.input.InputFieldInflater;
import com.sybenia.shared.android.util.accessibility.AccessibilityUtils;
import com.quadafen.playplex.AccessibilityTextUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<InputFieldInflater> inputFieldInflaterProvider;

  private final Provider<ChangePasswordNavigationController> navigationControllerProvider;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  private final Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<InputFieldInflater> inputFieldInflaterProvider,
      Provider<ChangePasswordNavigationController> navigationControllerProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider) {
    this.inputFieldInflaterProvider = inputFieldInflaterProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.accessibilityTextUtilsProvider = accessibilityTextUtilsProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<InputFieldInflater> inputFieldInflaterProvider,
      Provider<ChangePasswordNavigationController> navigationControllerProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider) {
    return new ChangePasswordActivity_MembersInjector(inputFieldInflaterProvider, navigationControllerProvider, accessibilityUtilsProvider, accessibilityTextUtilsProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // Each field is assigned right after its provider is read. If a later provider throws, the
    // fields set before it keep their new values and the rest stay as they were.
    injectInputFieldInflater(instance, inputFieldInflaterProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectAccessibilityUtils(instance, accessibilityUtilsProvider.get());
    injectAccessibilityTextUtils(instance, accessibilityTextUtilsProvider.get());
  }

  public static void injectInputFieldInflater(ChangePasswordActivity instance,
      InputFieldInflater inputFieldInflater) {
    // This is a plain field write with no null check: it overwrites any earlier value, and calling
    // injectMembers again replaces all four fields with fresh provider results.
    instance.inputFieldInflater = inputFieldInflater;
  }

  public static void injectNavigationController(ChangePasswordActivity instance,
      ChangePasswordNavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectAccessibilityUtils(ChangePasswordActivity instance,
      AccessibilityUtils accessibilityUtils) {
    instance.accessibilityUtils = accessibilityUtils;
  }

  public static void injectAccessibilityTextUtils(ChangePasswordActivity instance,
      AccessibilityTextUtils accessibilityTextUtils) {
    instance.accessibilityTextUtils = accessibilityTextUtils;
  }
}
