/*
 * Builds GrownupsViewModel instances for injection from two providers: the current user profile
 * shared-state publisher and the singleton disposables. get() resolves both providers and hands
 * them to newInstance, which calls the constructor directly. Unlike the module-backed factories,
 * no null check wraps the result, since a constructor cannot return null.
 */
package com.ralleria.android.neutron.grownups.internal.viewmodel;

import com.sybenia.shared.singleton.disposer.SingletonDisposables;
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrownupsViewModel_Factory implements Factory<GrownupsViewModel> {
  private final Provider<CurrentUserProfileSharedStatePublisher> currentUserProfileSharedStatePublisherProvider;

  private final Provider<SingletonDisposables> singletonDisposablesProvider;

  public GrownupsViewModel_Factory(
      Provider<CurrentUserProfileSharedStatePublisher> currentUserProfileSharedStatePublisherProvider,
      Provider<SingletonDisposables> singletonDisposablesProvider) {
    this.currentUserProfileSharedStatePublisherProvider = currentUserProfileSharedStatePublisherProvider;
    this.singletonDisposablesProvider = singletonDisposablesProvider;
  }

  @Override
  public GrownupsViewModel get() {
    // Both providers are queried on each call in argument order, publisher first and then
    // disposables, and each call constructs a new view model.
    return newInstance(currentUserProfileSharedStatePublisherProvider.get(), singletonDisposablesProvider.get());
  }

  public static GrownupsViewModel_Factory create(
      Provider<CurrentUserProfileSharedStatePublisher> currentUserProfileSharedStatePublisherProvider,
      Provider<SingletonDisposables> singletonDisposablesProvider) {
    return new GrownupsViewModel_Factory(currentUserProfileSharedStatePublisherProvider, singletonDisposablesProvider);
  }

  public static GrownupsViewModel newInstance(
      CurrentUserProfileSharedStatePublisher currentUserProfileSharedStatePublisher,
      SingletonDisposables singletonDisposables) {
    return new GrownupsViewModel(currentUserProfileSharedStatePublisher, singletonDisposables);
  }
}
