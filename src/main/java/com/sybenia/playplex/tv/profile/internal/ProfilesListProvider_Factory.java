/*
 * Gives Dagger a way to build a ProfilesListProvider from the shared-state publisher for the
 * current user profile and the TV profile grid item factory. get() resolves both providers on
 * every call and passes them to newInstance(), so each call returns a new object unless a scope
 * around this factory caches it.
 */
package com.sybenia.playplex.tv.profile.internal;

import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridItemFactory;
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilesListProvider_Factory implements Factory<ProfilesListProvider> {
  private final Provider<CurrentUserProfileSharedStatePublisher> currentUserProfileSharedStatePublisherProvider;

  private final Provider<TvProfileGridItemFactory> profileGridItemFactoryProvider;

  public ProfilesListProvider_Factory(
      Provider<CurrentUserProfileSharedStatePublisher> currentUserProfileSharedStatePublisherProvider,
      Provider<TvProfileGridItemFactory> profileGridItemFactoryProvider) {
    this.currentUserProfileSharedStatePublisherProvider = currentUserProfileSharedStatePublisherProvider;
    this.profileGridItemFactoryProvider = profileGridItemFactoryProvider;
  }

  @Override
  public ProfilesListProvider get() {
    // Arguments go to the constructor in the order the providers were stored: the publisher first,
    // then the grid item factory.
    return newInstance(currentUserProfileSharedStatePublisherProvider.get(), profileGridItemFactoryProvider.get());
  }

  public static ProfilesListProvider_Factory create(
      Provider<CurrentUserProfileSharedStatePublisher> currentUserProfileSharedStatePublisherProvider,
      Provider<TvProfileGridItemFactory> profileGridItemFactoryProvider) {
    return new ProfilesListProvider_Factory(currentUserProfileSharedStatePublisherProvider, profileGridItemFactoryProvider);
  }

  /**
   * Static entry point that skips the providers, letting callers that already hold both
   * dependencies build the same object that get() would build.
   */
  public static ProfilesListProvider newInstance(
      CurrentUserProfileSharedStatePublisher currentUserProfileSharedStatePublisher,
      TvProfileGridItemFactory profileGridItemFactory) {
    return new ProfilesListProvider(currentUserProfileSharedStatePublisher, profileGridItemFactory);
  }
}
