/*
 * Fills three fields of a BirthdayInputActivity: the keyboard view inflater, the internal
 * navigator and the keyboard view-model provider. injectMembers takes one value from each stored
 * provider and hands it to a matching static setter. Each setter writes the activity's field
 * directly, so those fields must be visible from this package. The static setters can also be
 * called on their own with values that were resolved elsewhere.
 */
package com.sybenia.playplex.tv.birthdayinput.internal;

import com.sybenia.playplex.tv.birthdayinput.internal.navigation.BirthdayInputInternalNavigator;
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.dagger.WithActivity;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewInflater;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.quadafen.playplex.tv.modulesapi.keyboard.KeyboardViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BirthdayInputActivity_MembersInjector implements MembersInjector<BirthdayInputActivity> {
  /**
   * Each of the three providers is asked exactly once per injectMembers call. None is asked during
   * construction.
   */
  private final Provider<ExternalViewInflater<KeyboardViewModel>> keyboardInflaterProvider;

  private final Provider<BirthdayInputInternalNavigator> birthdayInputInternalNavigatorProvider;

  private final Provider<ExternalViewModelProvider<KeyboardViewModel>> keyboardViewModelProvider;

  public BirthdayInputActivity_MembersInjector(
      Provider<ExternalViewInflater<KeyboardViewModel>> keyboardInflaterProvider,
      Provider<BirthdayInputInternalNavigator> birthdayInputInternalNavigatorProvider,
      Provider<ExternalViewModelProvider<KeyboardViewModel>> keyboardViewModelProvider) {
    this.keyboardInflaterProvider = keyboardInflaterProvider;
    this.birthdayInputInternalNavigatorProvider = birthdayInputInternalNavigatorProvider;
    this.keyboardViewModelProvider = keyboardViewModelProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector, so callers depend on the interface and not
   * on this concrete class.
   */
  public static MembersInjector<BirthdayInputActivity> create(
      Provider<ExternalViewInflater<KeyboardViewModel>> keyboardInflaterProvider,
      Provider<BirthdayInputInternalNavigator> birthdayInputInternalNavigatorProvider,
      Provider<ExternalViewModelProvider<KeyboardViewModel>> keyboardViewModelProvider) {
    return new BirthdayInputActivity_MembersInjector(keyboardInflaterProvider, birthdayInputInternalNavigatorProvider, keyboardViewModelProvider);
  }

  @Override
  public void injectMembers(BirthdayInputActivity instance) {
    // The fields are filled in a fixed order: inflater, navigator, then view-model provider. If
    // one provider's get throws, the fields after it stay unset.
    injectKeyboardInflater(instance, keyboardInflaterProvider.get());
    injectBirthdayInputInternalNavigator(instance, birthdayInputInternalNavigatorProvider.get());
    injectKeyboardViewModelProvider(instance, keyboardViewModelProvider.get());
  }

  @WithActivity
  public static void injectKeyboardInflater(
      BirthdayInputActivity instance, ExternalViewInflater<KeyboardViewModel> keyboardInflater) {
    // Plain field assignment with no null check, so a null from the provider is stored as is.
    instance.keyboardInflater = keyboardInflater;
  }

  public static void injectBirthdayInputInternalNavigator(
      BirthdayInputActivity instance, BirthdayInputInternalNavigator birthdayInputInternalNavigator) {
    instance.birthdayInputInternalNavigator = birthdayInputInternalNavigator;
  }

  @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
  public static void injectKeyboardViewModelProvider(
      BirthdayInputActivity instance,
      ExternalViewModelProvider<KeyboardViewModel> keyboardViewModelProvider) {
    // Like the other setters, this overwrites whatever value the field already held.
    instance.keyboardViewModelProvider = keyboardViewModelProvider;
  }
}
