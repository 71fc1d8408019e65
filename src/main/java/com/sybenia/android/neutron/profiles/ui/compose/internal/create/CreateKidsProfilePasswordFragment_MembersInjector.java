/*
 * Supplies a CreateKidsProfilePasswordFragment with its navigator for Dagger: the constructor
 * stores the provider, and every injectMembers call asks it for a ProfilesFragmentNavigator and
 * assigns that to the fragment.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create;

import com.sybenia.android.neutron.profiles.ui.compose.internal.ProfilesFragmentNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateKidsProfilePasswordFragment_MembersInjector implements MembersInjector<CreateKidsProfilePasswordFragment> {
  /**
   * Asked for a value only inside injectMembers, so the navigator is looked up at each injection,
   * not when this injector is built.
   */
  private final Provider<ProfilesFragmentNavigator> profilesFragmentNavigatorProvider;

  public CreateKidsProfilePasswordFragment_MembersInjector(
      Provider<ProfilesFragmentNavigator> profilesFragmentNavigatorProvider) {
    this.profilesFragmentNavigatorProvider = profilesFragmentNavigatorProvider;
  }

  public static MembersInjector<CreateKidsProfilePasswordFragment> create(
      Provider<ProfilesFragmentNavigator> profilesFragmentNavigatorProvider) {
    return new CreateKidsProfilePasswordFragment_MembersInjector(profilesFragmentNavigatorProvider);
  }

  @Override
  public void injectMembers(CreateKidsProfilePasswordFragment instance) {
    injectProfilesFragmentNavigator(instance, profilesFragmentNavigatorProvider.get());
  }

  public static void injectProfilesFragmentNavigator(CreateKidsProfilePasswordFragment instance,
      ProfilesFragmentNavigator profilesFragmentNavigator) {
    // Plain field assignment, so profilesFragmentNavigator has to remain non-private and reachable
    // from this package.
    instance.profilesFragmentNavigator = profilesFragmentNavigator;
  }
}
