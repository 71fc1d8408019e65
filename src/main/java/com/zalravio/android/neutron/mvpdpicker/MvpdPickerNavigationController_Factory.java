/*
 * Builds MvpdPickerNavigationController objects for Dagger. The factory keeps one Provider for
 * each of the five constructor arguments. On every get() it pulls a value from each provider and
 * passes them to the constructor through newInstance. create is the static way to wire the
 * providers in. newInstance builds the controller directly for callers that already hold the five
 * objects.
 */
package com.zalravio.android.neutron.mvpdpicker;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.sybenia.shared.android.util.intent.IntentFactory;
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthFailNavigator;
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvpdPickerNavigationController_Factory implements Factory<MvpdPickerNavigationController> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<FragmentActivity> fragmentActivityProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ContentNavigationController> contentNavigationControllerProvider;

  private final Provider<AuthFailNavigator> authFailNavigatorProvider;

  /**
   * The providers are only stored here, not invoked, so no dependency is resolved until get()
   * runs.
   */
  public MvpdPickerNavigationController_Factory(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<FragmentActivity> fragmentActivityProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ContentNavigationController> contentNavigationControllerProvider,
      Provider<AuthFailNavigator> authFailNavigatorProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.fragmentActivityProvider = fragmentActivityProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.contentNavigationControllerProvider = contentNavigationControllerProvider;
    this.authFailNavigatorProvider = authFailNavigatorProvider;
  }

  @Override
  public MvpdPickerNavigationController get() {
    // Each call queries all five providers in constructor order and returns a new controller.
    // Whether the supplied objects are shared or fresh depends on how their bindings are scoped,
    // not on this factory.
    return newInstance(lifecycleOwnerProvider.get(), fragmentActivityProvider.get(), intentFactoryProvider.get(), contentNavigationControllerProvider.get(), authFailNavigatorProvider.get());
  }

  /**
   * This is the entry point a Dagger component uses to obtain the factory. Each call returns a new
   * factory wrapping the given providers.
   */
  public static MvpdPickerNavigationController_Factory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<FragmentActivity> fragmentActivityProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ContentNavigationController> contentNavigationControllerProvider,
      Provider<AuthFailNavigator> authFailNavigatorProvider) {
    return new MvpdPickerNavigationController_Factory(lifecycleOwnerProvider, fragmentActivityProvider, intentFactoryProvider, contentNavigationControllerProvider, authFailNavigatorProvider);
  }

  /**
   * The arguments reach the constructor by position, so their order here has to follow its
   * parameter order. FragmentActivity is itself a LifecycleOwner, so swapping the first two would
   * still compile.
   */
  public static MvpdPickerNavigationController newInstance(LifecycleOwner lifecycleOwner,
      FragmentActivity fragmentActivity, IntentFactory intentFactory,
      ContentNavigationController contentNavigationController,
      AuthFailNavigator authFailNavigator) {
    return new MvpdPickerNavigationController(lifecycleOwner, fragmentActivity, intentFactory, contentNavigationController, authFailNavigator);
  }
}
