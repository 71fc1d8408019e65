/*
 * Fills a CreateKidsProfileInfoFragment's navigator field for Dagger: the provider is held from
 * construction, and each injectMembers call asks it for a ProfilesFragmentNavigator and writes
 * that into the fragment.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create;

import com.sybenia.android.neutron.profiles.ui.compose.internal.ProfilesFragmentNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateKidsProfileInfoFragment_MembersInjector implements MembersInjector<CreateKidsProfileInfoFragment> {
  /**
   * Queried only when injectMembers runs, so the navigator is resolved per injection rather than
   * at construction.
   */
  private final Provider<ProfilesFragmentNavigator> profilesFragmentNavigatorProvider;

  public CreateKidsProfileInfoFragment_MembersInjector(
      Provider<ProfilesFragmentNavigator> profilesFragmentNavigatorProvider) {
    this.profilesFragmentNavigatorProvider = profilesFragmentNavigatorProvider;
  }

  public static MembersInjector<CreateKidsProfileInfoFragment> create(
      Provider<ProfilesFragmentNavigator> profilesFragmentNavigatorProvider) {
    return new CreateKidsProfileInfoFragment_MembersInjector(profilesFragmentNavigatorProvider);
  }

  @Override
  public void injectMembers(CreateKidsProfileInfoFragment instance) {
    injectProfilesFragmentNavigator(instance, profilesFragmentNavigatorProvider.get());
  }

  public static void injectProfilesFragmentNavigator(CreateKidsProfileInfoFragment instance,
      ProfilesFragmentNavigator profilesFragmentNavigator) {
    // Writes the field directly, so profilesFragmentNavigator must stay non-private and visible
    // within this package.
    instance.profilesFragmentNavigator = profilesFragmentNavigator;
  }
}
