/*
 * Supplies a SubscriptionSuccessView to Dagger by resolving a LifecycleOwner, a DialogNavigator
 * and a DialogEventBus and passing them to the module's provideSubscriptionSuccessView. The three
 * providers are kept from construction and read only when get runs. Each get therefore resolves
 * all three again and asks the module for a new view, unless a surrounding provider caches the
 * result. The static proxy skips the providers and forwards instances the caller already holds.
 * Both paths reject a null result.
 */
package com.ralleria.android.neutron.auth.ui.internal.dagger;

import androidx.lifecycle.LifecycleOwner;

import com.ralleria.android.neutron.auth.ui.internal.subscription.SubscriptionSuccessView;
import com.ralleria.android.neutron.modulesapi.dialog.DialogEventBus;
import com.ralleria.android.neutron.modulesapi.dialog.DialogNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionSuccessFragmentModule_ProvideSubscriptionSuccessViewFactory
    implements Factory<SubscriptionSuccessView> {
  private final SubscriptionSuccessFragmentModule module;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<DialogNavigator> dialogNavigatorProvider;

  private final Provider<DialogEventBus> dialogEventBusProvider;

  public SubscriptionSuccessFragmentModule_ProvideSubscriptionSuccessViewFactory(
      SubscriptionSuccessFragmentModule module,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogEventBus> dialogEventBusProvider) {
    // Stores the module and the three providers without calling any of them, so building this
    // factory has no side effects on the dependency graph.
    this.module = module;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.dialogEventBusProvider = dialogEventBusProvider;
  }

  @Override
  public SubscriptionSuccessView get() {
    // The three providers are read left to right, in the module method's parameter order:
    // lifecycle owner, dialog navigator, dialog event bus. checkNotNullFromProvides throws a
    // NullPointerException if the module returns null, so callers never receive a null view.
    return Preconditions.checkNotNullFromProvides(
        module.provideSubscriptionSuccessView(
            lifecycleOwnerProvider.get(),
            dialogNavigatorProvider.get(),
            dialogEventBusProvider.get()));
  }

  public static SubscriptionSuccessFragmentModule_ProvideSubscriptionSuccessViewFactory create(
      SubscriptionSuccessFragmentModule module,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogEventBus> dialogEventBusProvider) {
    // Same as the constructor; the argument order must match the constructor's order.
    return new SubscriptionSuccessFragmentModule_ProvideSubscriptionSuccessViewFactory(
        module, lifecycleOwnerProvider, dialogNavigatorProvider, dialogEventBusProvider);
  }

  /** Proxies {@link SubscriptionSuccessFragmentModule#provideSubscriptionSuccessView}. */
  public static SubscriptionSuccessView provideSubscriptionSuccessView(
      SubscriptionSuccessFragmentModule module,
      LifecycleOwner lifecycleOwner,
      DialogNavigator dialogNavigator,
      DialogEventBus dialogEventBus) {
    // The module method receives the caller's own instances, so whatever lifetime those objects
    // have carries into the view; a null return still throws.
    return Preconditions.checkNotNullFromProvides(
        module.provideSubscriptionSuccessView(lifecycleOwner, dialogNavigator, dialogEventBus));
  }
}
