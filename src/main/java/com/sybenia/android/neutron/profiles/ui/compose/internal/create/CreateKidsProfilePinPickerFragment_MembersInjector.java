/*
 * Supplies a CreateKidsProfilePinPickerFragment with its navigator for Dagger: the constructor
 * keeps the provider, and every injectMembers call takes a ProfilesFragmentNavigator from it and
 * sets that on the fragment.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create;

import com.sybenia.android.neutron.profiles.ui.compose.internal.ProfilesFragmentNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateKidsProfilePinPickerFragment_MembersInjector implements MembersInjector<CreateKidsProfilePinPickerFragment> {
  /**
   * Asked for a value only inside injectMembers, so the navigator is looked up at each injection,
   * not when this injector is built.
   */
  private final Provider<ProfilesFragmentNavigator> profilesFragmentNavigatorProvider;

  public CreateKidsProfilePinPickerFragment_MembersInjector(
      Provider<ProfilesFragmentNavigator> profilesFragmentNavigatorProvider) {
    this.profilesFragmentNavigatorProvider = profilesFragmentNavigatorProvider;
  }

  public static MembersInjector<CreateKidsProfilePinPickerFragment> create(
      Provider<ProfilesFragmentNavigator> profilesFragmentNavigatorProvider) {
    return new CreateKidsProfilePinPickerFragment_MembersInjector(profilesFragmentNavigatorProvider);
  }

  @Override
  public void injectMembers(CreateKidsProfilePinPickerFragment instance) {
    injectProfilesFragmentNavigator(instance, profilesFragmentNavigatorProvider.get());
  }

  public static void injectProfilesFragmentNavigator(CreateKidsProfilePinPickerFragment instance,
      ProfilesFragmentNavigator profilesFragmentNavigator) {
    // Plain field assignment, so profilesFragmentNavigator has to remain non-private and reachable
    // from this package.
    instance.profilesFragmentNavigator = profilesFragmentNavigator;
  }
}
