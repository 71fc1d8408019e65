/*
 * Fills three fields of an already constructed ShowProfilesFragment: the profile grid view
 * inflater, the provider for its TvProfileGridViewModel, and the navigation controller.
 * injectMembers fetches each value from its provider and writes it through a matching static
 * setter, in the order inflater, view model provider, navigation controller. The fields are
 * assigned directly, so they must stay visible to this class, and fragment code must not rely on
 * them before injectMembers has run.
 */
package com.sybenia.playplex.tv.profile.internal.selector;

import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridViewInflater;
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridViewModel;
import com.sybenia.playplex.tv.profile.internal.nav.ProfileNavigationController;
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.dagger.WithFragment;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowProfilesFragment_MembersInjector implements MembersInjector<ShowProfilesFragment> {
  private final Provider<TvProfileGridViewInflater> profileGridViewInflaterProvider;

  /**
   * Yields an ExternalViewModelProvider rather than the view model itself, so the fragment
   * receives a way to obtain the TvProfileGridViewModel, not the instance.
   */
  private final Provider<ExternalViewModelProvider<TvProfileGridViewModel>> profileGridViewModelProvider;

  private final Provider<ProfileNavigationController> profileNavigationControllerProvider;

  public ShowProfilesFragment_MembersInjector(
      Provider<TvProfileGridViewInflater> profileGridViewInflaterProvider,
      Provider<ExternalViewModelProvider<TvProfileGridViewModel>> profileGridViewModelProvider,
      Provider<ProfileNavigationController> profileNavigationControllerProvider) {
    this.profileGridViewInflaterProvider = profileGridViewInflaterProvider;
    this.profileGridViewModelProvider = profileGridViewModelProvider;
    this.profileNavigationControllerProvider = profileNavigationControllerProvider;
  }

  public static MembersInjector<ShowProfilesFragment> create(
      Provider<TvProfileGridViewInflater> profileGridViewInflaterProvider,
      Provider<ExternalViewModelProvider<TvProfileGridViewModel>> profileGridViewModelProvider,
      Provider<ProfileNavigationController> profileNavigationControllerProvider) {
    return new ShowProfilesFragment_MembersInjector(profileGridViewInflaterProvider, profileGridViewModelProvider, profileNavigationControllerProvider);
  }

  @Override
  public void injectMembers(ShowProfilesFragment instance) {
    // Each provider is asked for a value at injection time, so a second injectMembers call on the
    // same fragment overwrites all three fields with whatever the providers return then.
    injectProfileGridViewInflater(instance, profileGridViewInflaterProvider.get());
    injectProfileGridViewModelProvider(instance, profileGridViewModelProvider.get());
    injectProfileNavigationController(instance, profileNavigationControllerProvider.get());
  }

  public static void injectProfileGridViewInflater(ShowProfilesFragment instance,
      TvProfileGridViewInflater profileGridViewInflater) {
    instance.profileGridViewInflater = profileGridViewInflater;
  }

  /**
   * Its qualifier marks the fragment-kind view model provider binding as the one to supply for
   * this field.
   */
  @ViewModelProvider(
      viewModelType = ViewModelType.FRAGMENT
  )
  public static void injectProfileGridViewModelProvider(ShowProfilesFragment instance,
      ExternalViewModelProvider<TvProfileGridViewModel> profileGridViewModelProvider) {
    instance.profileGridViewModelProvider = profileGridViewModelProvider;
  }

  /**
   * WithFragment selects the fragment-qualified ProfileNavigationController binding among any
   * others of that type.
   */
  @WithFragment
  public static void injectProfileNavigationController(ShowProfilesFragment instance,
      ProfileNavigationController profileNavigationController) {
    instance.profileNavigationController = profileNavigationController;
  }
}
