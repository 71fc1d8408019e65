/*
 * Fills the injected fields of a ProfileCreatorActivity once the activity object exists, since the
 * framework creates activities itself and constructor injection is not possible. Six providers are
 * held, one per field, and injectMembers() pulls a value from each and writes it through a static
 * setter. The static setters can also be called one by one, for example in tests. Two of them
 * carry qualifier annotations that tell Dagger which binding to use for the view model provider
 * and the navigation controller.
 */
package com.sybenia.playplex.tv.profile.internal.creator;

import com.sybenia.playplex.tv.modulesapi.birthdayinput.TvBirthdayInputNavigator;
import com.sybenia.playplex.tv.modulesapi.input.InputFieldInflater;
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridViewInflater;
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridViewModel;
import com.sybenia.playplex.tv.profile.internal.nav.ProfileNavigationController;
import com.sybenia.shared.android.util.intent.IntentFactory;
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.dagger.WithActivity;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileCreatorActivity_MembersInjector implements MembersInjector<ProfileCreatorActivity> {
  private final Provider<InputFieldInflater> inputFieldInflaterProvider;

  private final Provider<TvProfileGridViewInflater> profileGridViewInflaterProvider;

  private final Provider<ExternalViewModelProvider<TvProfileGridViewModel>> profileGridViewModelProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<TvBirthdayInputNavigator> birthdayInputNavigatorProvider;

  private final Provider<ProfileNavigationController> navigationControllerProvider;

  public ProfileCreatorActivity_MembersInjector(
      Provider<InputFieldInflater> inputFieldInflaterProvider,
      Provider<TvProfileGridViewInflater> profileGridViewInflaterProvider,
      Provider<ExternalViewModelProvider<TvProfileGridViewModel>> profileGridViewModelProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<TvBirthdayInputNavigator> birthdayInputNavigatorProvider,
      Provider<ProfileNavigationController> navigationControllerProvider) {
    this.inputFieldInflaterProvider = inputFieldInflaterProvider;
    this.profileGridViewInflaterProvider = profileGridViewInflaterProvider;
    this.profileGridViewModelProvider = profileGridViewModelProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.birthdayInputNavigatorProvider = birthdayInputNavigatorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<ProfileCreatorActivity> create(
      Provider<InputFieldInflater> inputFieldInflaterProvider,
      Provider<TvProfileGridViewInflater> profileGridViewInflaterProvider,
      Provider<ExternalViewModelProvider<TvProfileGridViewModel>> profileGridViewModelProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<TvBirthdayInputNavigator> birthdayInputNavigatorProvider,
      Provider<ProfileNavigationController> navigationControllerProvider) {
    return new ProfileCreatorActivity_MembersInjector(inputFieldInflaterProvider, profileGridViewInflaterProvider, profileGridViewModelProvider, intentFactoryProvider, birthdayInputNavigatorProvider, navigationControllerProvider);
  }

  /**
   * Fields are set in a fixed order, with the input field inflater first and the navigation
   * controller last. Each provider is called once per injection, so injecting a second activity
   * gets whatever instances the providers return then. If a provider throws, the fields set before
   * it stay set and the ones after it do not.
   */
  @Override
  public void injectMembers(ProfileCreatorActivity instance) {
    injectInputFieldInflater(instance, inputFieldInflaterProvider.get());
    injectProfileGridViewInflater(instance, profileGridViewInflaterProvider.get());
    injectProfileGridViewModelProvider(instance, profileGridViewModelProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectBirthdayInputNavigator(instance, birthdayInputNavigatorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  /**
   * Writes straight to the activity's field, so that field cannot be private; it has to be
   * reachable from this package for the assignment to compile.
   */
  public static void injectInputFieldInflater(ProfileCreatorActivity instance,
      InputFieldInflater inputFieldInflater) {
    instance.inputFieldInflater = inputFieldInflater;
  }

  public static void injectProfileGridViewInflater(ProfileCreatorActivity instance,
      TvProfileGridViewInflater profileGridViewInflater) {
    instance.profileGridViewInflater = profileGridViewInflater;
  }

  /**
   * The ACTIVITY view model type marks this provider as one scoped to the activity, which sets it
   * apart from other ExternalViewModelProvider bindings of the same generic type.
   */
  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectProfileGridViewModelProvider(ProfileCreatorActivity instance,
      ExternalViewModelProvider<TvProfileGridViewModel> profileGridViewModelProvider) {
    instance.profileGridViewModelProvider = profileGridViewModelProvider;
  }

  public static void injectIntentFactory(ProfileCreatorActivity instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectBirthdayInputNavigator(ProfileCreatorActivity instance,
      TvBirthdayInputNavigator birthdayInputNavigator) {
    instance.birthdayInputNavigator = birthdayInputNavigator;
  }

  /**
   * The WithActivity qualifier selects the ProfileNavigationController binding tied to the
   * activity rather than an unqualified one.
   */
  @WithActivity
  public static void injectNavigationController(ProfileCreatorActivity instance,
      ProfileNavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
