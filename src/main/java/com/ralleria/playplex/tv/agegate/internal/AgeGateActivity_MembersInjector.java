/*
 * Fills the injectable fields of an AgeGateActivity from three providers: a keyboard view
 * inflater, the age gate navigation controller and a keyboard view model provider. The constructor
 * or create stores the providers. injectMembers then draws one value from each provider and passes
 * it to a matching static setter, which writes it straight into the activity's field. Because the
 * setters assign the fields directly from this package, those fields on AgeGateActivity cannot be
 * private.
 */
package com.ralleria.playplex.tv.agegate.internal;

import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.dagger.WithActivity;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewInflater;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.quadafen.playplex.tv.modulesapi.keyboard.KeyboardViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgeGateActivity_MembersInjector implements MembersInjector<AgeGateActivity> {
  private final Provider<ExternalViewInflater<KeyboardViewModel>> keyboardInflaterProvider;

  private final Provider<AgeGateNavigationController> navigationControllerProvider;

  private final Provider<ExternalViewModelProvider<KeyboardViewModel>> keyboardViewModelProvider;

  public AgeGateActivity_MembersInjector(
      Provider<ExternalViewInflater<KeyboardViewModel>> keyboardInflaterProvider,
      Provider<AgeGateNavigationController> navigationControllerProvider,
      Provider<ExternalViewModelProvider<KeyboardViewModel>> keyboardViewModelProvider) {
    this.keyboardInflaterProvider = keyboardInflaterProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.keyboardViewModelProvider = keyboardViewModelProvider;
  }

  public static MembersInjector<AgeGateActivity> create(
      Provider<ExternalViewInflater<KeyboardViewModel>> keyboardInflaterProvider,
      Provider<AgeGateNavigationController> navigationControllerProvider,
      Provider<ExternalViewModelProvider<KeyboardViewModel>> keyboardViewModelProvider) {
    return new AgeGateActivity_MembersInjector(keyboardInflaterProvider, navigationControllerProvider, keyboardViewModelProvider);
  }

  @Override
  public void injectMembers(AgeGateActivity instance) {
    // Each call asks every provider again, so whether the activity gets a shared or a new object
    // depends on how each provider is scoped. The three fields are always set in this fixed order.
    injectKeyboardInflater(instance, keyboardInflaterProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectKeyboardViewModelProvider(instance, keyboardViewModelProvider.get());
  }

  /**
   * Static, so a caller can set this one field without holding an injector instance.
   */
  @WithActivity
  public static void injectKeyboardInflater(AgeGateActivity instance,
      ExternalViewInflater<KeyboardViewModel> keyboardInflater) {
    instance.keyboardInflater = keyboardInflater;
  }

  public static void injectNavigationController(AgeGateActivity instance,
      AgeGateNavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  /**
   * Marked with ViewModelType.ACTIVITY. The value is stored as it is, with no lookup at injection
   * time.
   */
  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectKeyboardViewModelProvider(AgeGateActivity instance,
      ExternalViewModelProvider<KeyboardViewModel> keyboardViewModelProvider) {
    instance.keyboardViewModelProvider = keyboardViewModelProvider;
  }
}
