/*
 * Fills BasePremiumSettingsFragment's two injected fields. injectMembers takes one value from each
 * provider and assigns it through the static field methods, which a subclass injector can also
 * call directly.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.main;

import com.ralleria.android.neutron.settings.premium.ui.internal.navigation.PremiumAuthEventEventObserver;
import com.ralleria.android.neutron.settings.premium.ui.internal.navigation.PremiumSettingsNavigationController;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the premium settings base fragment's fields; its subclasses' injectors call the static
 * inject methods for these fields.
 */
public final class BasePremiumSettingsFragment_MembersInjector implements MembersInjector<BasePremiumSettingsFragment> {
  /**
   * A provider is held rather than a value, so each injectMembers call asks it again; whether it
   * hands out a fresh object depends on the binding's scope.
   */
  private final Provider<PremiumSettingsNavigationController> premiumSettingsNavigationControllerProvider;

  private final Provider<PremiumAuthEventEventObserver> premiumAuthEventEventObserverProvider;

  /**
   * Stores the providers as given, without checking them for null.
   */
  public BasePremiumSettingsFragment_MembersInjector(
      Provider<PremiumSettingsNavigationController> premiumSettingsNavigationControllerProvider,
      Provider<PremiumAuthEventEventObserver> premiumAuthEventEventObserverProvider) {
    this.premiumSettingsNavigationControllerProvider = premiumSettingsNavigationControllerProvider;
    this.premiumAuthEventEventObserverProvider = premiumAuthEventEventObserverProvider;
  }

  /**
   * Builds the same injector as the constructor does.
   */
  public static MembersInjector<BasePremiumSettingsFragment> create(
      Provider<PremiumSettingsNavigationController> premiumSettingsNavigationControllerProvider,
      Provider<PremiumAuthEventEventObserver> premiumAuthEventEventObserverProvider) {
    return new BasePremiumSettingsFragment_MembersInjector(premiumSettingsNavigationControllerProvider, premiumAuthEventEventObserverProvider);
  }

  @Override
  public void injectMembers(BasePremiumSettingsFragment instance) {
    // The navigation controller is fetched and set before the auth observer; each get runs at
    // injection time, not when the injector is built.
    injectPremiumSettingsNavigationController(instance, premiumSettingsNavigationControllerProvider.get());
    injectPremiumAuthEventEventObserver(instance, premiumAuthEventEventObserverProvider.get());
  }

  /**
   * Assigns the lateinit property's backing field directly, which Kotlin exposes with the
   * property's visibility; the annotation names that field.
   */
  @InjectedFieldSignature("com.ralleria.android.neutron.settings.premium.ui.internal.main.BasePremiumSettingsFragment.premiumSettingsNavigationController")
  public static void injectPremiumSettingsNavigationController(BasePremiumSettingsFragment instance,
      PremiumSettingsNavigationController premiumSettingsNavigationController) {
    instance.premiumSettingsNavigationController = premiumSettingsNavigationController;
  }

  @InjectedFieldSignature("com.ralleria.android.neutron.settings.premium.ui.internal.main.BasePremiumSettingsFragment.premiumAuthEventEventObserver")
  public static void injectPremiumAuthEventEventObserver(BasePremiumSettingsFragment instance,
      PremiumAuthEventEventObserver premiumAuthEventEventObserver) {
    // No null check: a null from the provider is stored as is, and the lateinit field then reads
    // as uninitialized.
    instance.premiumAuthEventEventObserver = premiumAuthEventEventObserver;
  }
}
