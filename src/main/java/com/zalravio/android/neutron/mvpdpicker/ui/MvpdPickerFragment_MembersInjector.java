/*
 * Fills three fields of an MvpdPickerFragment: the navigation controller, the back navigator and
 * the login flow controller. injectMembers takes one value from each provider per call and writes
 * it through a static setter for that field. Other code can also call those setters to assign a
 * single field. The setters assign the fields directly, so the fields must be visible to this
 * package, and the fragment cannot rely on them before injection has run.
 */
package com.zalravio.android.neutron.mvpdpicker.ui;

import com.zalravio.android.neutron.mvpdpicker.MvpdPickerNavigationController;
import com.zalravio.android.neutron.mvpdpicker.ui.login.MvpdPickerLoginFlowController;
import com.ralleria.android.neutron.commons.dagger.WithFragment;
import com.ralleria.android.neutron.commons.navigation.UiBackNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpdPickerFragment_MembersInjector implements MembersInjector<MvpdPickerFragment> {
  private final Provider<MvpdPickerNavigationController> mvpdPickerNavigationControllerProvider;

  private final Provider<UiBackNavigator> backNavigatorProvider;

  private final Provider<MvpdPickerLoginFlowController> mvpdLoginFlowControllerProvider;

  /**
   * The providers are held, not invoked, so building the injector resolves no dependency.
   */
  public MvpdPickerFragment_MembersInjector(
      Provider<MvpdPickerNavigationController> mvpdPickerNavigationControllerProvider,
      Provider<UiBackNavigator> backNavigatorProvider,
      Provider<MvpdPickerLoginFlowController> mvpdLoginFlowControllerProvider) {
    this.mvpdPickerNavigationControllerProvider = mvpdPickerNavigationControllerProvider;
    this.backNavigatorProvider = backNavigatorProvider;
    this.mvpdLoginFlowControllerProvider = mvpdLoginFlowControllerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, with the providers stored and not yet called.
   */
  public static MembersInjector<MvpdPickerFragment> create(
      Provider<MvpdPickerNavigationController> mvpdPickerNavigationControllerProvider,
      Provider<UiBackNavigator> backNavigatorProvider,
      Provider<MvpdPickerLoginFlowController> mvpdLoginFlowControllerProvider) {
    return new MvpdPickerFragment_MembersInjector(mvpdPickerNavigationControllerProvider, backNavigatorProvider, mvpdLoginFlowControllerProvider);
  }

  @Override
  public void injectMembers(MvpdPickerFragment instance) {
    // The fields are set in this fixed order. If a provider throws, the fields after it stay
    // unset.
    injectMvpdPickerNavigationController(instance, mvpdPickerNavigationControllerProvider.get());
    injectBackNavigator(instance, backNavigatorProvider.get());
    injectMvpdLoginFlowController(instance, mvpdLoginFlowControllerProvider.get());
  }

  public static void injectMvpdPickerNavigationController(MvpdPickerFragment instance,
      MvpdPickerNavigationController mvpdPickerNavigationController) {
    // Plain assignment with no null check. The fragment keeps whatever the provider returned and
    // replaces any earlier value.
    instance.mvpdPickerNavigationController = mvpdPickerNavigationController;
  }

  public static void injectBackNavigator(MvpdPickerFragment instance,
      UiBackNavigator backNavigator) {
    instance.backNavigator = backNavigator;
  }

  @WithFragment
  public static void injectMvpdLoginFlowController(MvpdPickerFragment instance,
      MvpdPickerLoginFlowController mvpdLoginFlowController) {
    instance.mvpdLoginFlowController = mvpdLoginFlowController;
  }
}
