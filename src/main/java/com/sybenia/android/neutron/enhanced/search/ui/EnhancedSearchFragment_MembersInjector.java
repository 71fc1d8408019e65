/*
 * Writes EnhancedSearchFragment's two injected fields from providers. injectMembers asks each
 * provider for a value at call time and assigns it through static setters. Those setters take the
 * value directly, so an injector for a subclass can call them without going through these
 * providers.
 */
package com.sybenia.android.neutron.enhanced.search.ui;

import com.sybenia.shared.android.ui.keyboard.KeyboardManager;
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the two fields EnhancedSearchFragment declares (its details navigator and keyboard
 * manager); subclasses' injectors call its static setters for them.
 */
public final class EnhancedSearchFragment_MembersInjector implements MembersInjector<EnhancedSearchFragment> {
  private final Provider<DetailsNavigator> detailsNavigatorProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  public EnhancedSearchFragment_MembersInjector(Provider<DetailsNavigator> detailsNavigatorProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    this.detailsNavigatorProvider = detailsNavigatorProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  public static MembersInjector<EnhancedSearchFragment> create(
      Provider<DetailsNavigator> detailsNavigatorProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    return new EnhancedSearchFragment_MembersInjector(detailsNavigatorProvider, keyboardManagerProvider);
  }

  @Override
  public void injectMembers(EnhancedSearchFragment instance) {
    // get runs on each injectMembers call, so an unscoped binding yields a new instance for each
    // injection.
    injectDetailsNavigator(instance, detailsNavigatorProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
  }

  public static void injectDetailsNavigator(EnhancedSearchFragment instance,
      DetailsNavigator detailsNavigator) {
    // A Kotlin lateinit var exposes its backing field with the setter's visibility, which is what
    // lets this plain field write work from Java.
    instance.detailsNavigator = detailsNavigator;
  }

  public static void injectKeyboardManager(EnhancedSearchFragment instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }
}
