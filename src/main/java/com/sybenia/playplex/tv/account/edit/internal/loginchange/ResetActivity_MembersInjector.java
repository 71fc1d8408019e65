/*
 * Fills four injectable fields of a ResetActivity that already exists: the input field inflater,
 * the ResetNavigationController, AccessibilityUtils and AccessibilityTextUtils. injectMembers
 * reads each provider once and hands the value to a static setter that writes the field directly,
 * so those fields must be visible to this package and cannot be private. The activity's fields
 * stay unset until injectMembers or the matching setter runs, so the activity must not read them
 * before injection.
 */
package com.sybenia.playplex.tv.account.edit.internal.loginchange;

import com.sybenia.playplex.tv.modulesapi.input.InputFieldInflater;
import com.sybenia.shared.android.util.accessibility.AccessibilityUtils;
import com.quadafen.playplex.AccessibilityTextUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetActivity_MembersInjector implements MembersInjector<ResetActivity> {
  private final Provider<InputFieldInflater> inputFieldInflaterProvider;

  private final Provider<ResetNavigationController> navigationControllerProvider;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  private final Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider;

  public ResetActivity_MembersInjector(Provider<InputFieldInflater> inputFieldInflaterProvider,
      Provider<ResetNavigationController> navigationControllerProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider) {
    this.inputFieldInflaterProvider = inputFieldInflaterProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.accessibilityTextUtilsProvider = accessibilityTextUtilsProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<ResetActivity> create(
      Provider<InputFieldInflater> inputFieldInflaterProvider,
      Provider<ResetNavigationController> navigationControllerProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider) {
    return new ResetActivity_MembersInjector(inputFieldInflaterProvider, navigationControllerProvider, accessibilityUtilsProvider, accessibilityTextUtilsProvider);
  }

  @Override
  public void injectMembers(ResetActivity instance) {
    // Sets the fields in a fixed order, inflater first and accessibility text helper last. Each
    // provider is resolved just before its assignment, so a provider that throws leaves the later
    // fields unset.
    injectInputFieldInflater(instance, inputFieldInflaterProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectAccessibilityUtils(instance, accessibilityUtilsProvider.get());
    injectAccessibilityTextUtils(instance, accessibilityTextUtilsProvider.get());
  }

  /**
   * These static setters let a caller inject one field without building an injector; each simply
   * overwrites the field, including with null.
   */
  public static void injectInputFieldInflater(ResetActivity instance,
      InputFieldInflater inputFieldInflater) {
    instance.inputFieldInflater = inputFieldInflater;
  }

  public static void injectNavigationController(ResetActivity instance,
      ResetNavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectAccessibilityUtils(ResetActivity instance,
      AccessibilityUtils accessibilityUtils) {
    instance.accessibilityUtils = accessibilityUtils;
  }

  public static void injectAccessibilityTextUtils(ResetActivity instance,
      AccessibilityTextUtils accessibilityTextUtils) {
    instance.accessibilityTextUtils = accessibilityTextUtils;
  }
}
