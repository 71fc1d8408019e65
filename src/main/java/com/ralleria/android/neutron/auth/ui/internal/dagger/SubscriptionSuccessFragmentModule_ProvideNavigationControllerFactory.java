/*
 * Supplies a SubscriptionSuccessNavigationController to Dagger by resolving a LifecycleOwner and a
 * UiBackNavigator and handing both to the module's provideNavigationController. The providers are
 * stored at construction and read only inside get, so each get resolves both again and calls the
 * module once more. The static proxy takes instances the caller already holds and reaches the same
 * module method. Both paths reject a null result.
 */
package com.ralleria.android.neutron.auth.ui.internal.dagger;

import androidx.lifecycle.LifecycleOwner;

import com.ralleria.android.neutron.auth.ui.internal.subscription.SubscriptionSuccessNavigationController;
import com.ralleria.android.neutron.commons.navigation.UiBackNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionSuccessFragmentModule_ProvideNavigationControllerFactory
    implements Factory<SubscriptionSuccessNavigationController> {
  private final SubscriptionSuccessFragmentModule module;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<UiBackNavigator> uiBackNavigatorProvider;

  public SubscriptionSuccessFragmentModule_ProvideNavigationControllerFactory(
      SubscriptionSuccessFragmentModule module,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<UiBackNavigator> uiBackNavigatorProvider) {
    // Assignments only; neither provider is called until get runs.
    this.module = module;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.uiBackNavigatorProvider = uiBackNavigatorProvider;
  }

  @Override
  public SubscriptionSuccessNavigationController get() {
    // The lifecycle owner is resolved before the back navigator, matching the module method's
    // parameter order. A null controller from the module makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideNavigationController(lifecycleOwnerProvider.get(), uiBackNavigatorProvider.get()));
  }

  public static SubscriptionSuccessFragmentModule_ProvideNavigationControllerFactory create(
      SubscriptionSuccessFragmentModule module,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<UiBackNavigator> uiBackNavigatorProvider) {
    // Same effect as the constructor, for wiring code that builds factories through static calls.
    return new SubscriptionSuccessFragmentModule_ProvideNavigationControllerFactory(
        module, lifecycleOwnerProvider, uiBackNavigatorProvider);
  }

  /** Proxies {@link SubscriptionSuccessFragmentModule#provideNavigationController}. */
  public static SubscriptionSuccessNavigationController provideNavigationController(
      SubscriptionSuccessFragmentModule module,
      LifecycleOwner lifecycleOwner,
      UiBackNavigator uiBackNavigator) {
    // Forwards the given instances unchanged, with the same null check as get.
    return Preconditions.checkNotNullFromProvides(
        module.provideNavigationController(lifecycleOwner, uiBackNavigator));
  }
}
