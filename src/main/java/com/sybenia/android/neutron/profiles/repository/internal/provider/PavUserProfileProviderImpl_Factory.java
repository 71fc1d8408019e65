/*
 * Creates PavUserProfileProviderImpl objects from four dependencies: the current-user profile
 * state publisher, the auth check info repository, the singleton disposables and the date mapper.
 * It calls the class constructor directly through newInstance, with no companion method and no
 * null check. Each get fetches all four values from their providers and builds a new object, so
 * one shared instance, if wanted, has to come from outside this factory.
 */
package com.sybenia.android.neutron.profiles.repository.internal.provider;

import com.sybenia.shared.datetime.DateMapper;
import com.sybenia.shared.singleton.disposer.SingletonDisposables;
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository;
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PavUserProfileProviderImpl_Factory implements Factory<PavUserProfileProviderImpl> {
  /**
   * The four providers are stored unresolved and are only read when get runs.
   */
  private final Provider<CurrentUserProfileSharedStatePublisher> currentUserProfileSharedStatePublisherProvider;

  private final Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider;

  private final Provider<SingletonDisposables> singletonDisposablesProvider;

  private final Provider<DateMapper> dateMapperProvider;

  public PavUserProfileProviderImpl_Factory(
      Provider<CurrentUserProfileSharedStatePublisher> currentUserProfileSharedStatePublisherProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider,
      Provider<SingletonDisposables> singletonDisposablesProvider,
      Provider<DateMapper> dateMapperProvider) {
    this.currentUserProfileSharedStatePublisherProvider = currentUserProfileSharedStatePublisherProvider;
    this.authCheckInfoRepositoryProvider = authCheckInfoRepositoryProvider;
    this.singletonDisposablesProvider = singletonDisposablesProvider;
    this.dateMapperProvider = dateMapperProvider;
  }

  @Override
  public PavUserProfileProviderImpl get() {
    // All four providers are queried on every call, in constructor order, before the object is
    // built.
    return newInstance(currentUserProfileSharedStatePublisherProvider.get(), authCheckInfoRepositoryProvider.get(), singletonDisposablesProvider.get(), dateMapperProvider.get());
  }

  public static PavUserProfileProviderImpl_Factory create(
      Provider<CurrentUserProfileSharedStatePublisher> currentUserProfileSharedStatePublisherProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider,
      Provider<SingletonDisposables> singletonDisposablesProvider,
      Provider<DateMapper> dateMapperProvider) {
    // Returns a new factory per call; the providers are stored as given, without checks.
    return new PavUserProfileProviderImpl_Factory(currentUserProfileSharedStatePublisherProvider, authCheckInfoRepositoryProvider, singletonDisposablesProvider, dateMapperProvider);
  }

  public static PavUserProfileProviderImpl newInstance(
      CurrentUserProfileSharedStatePublisher currentUserProfileSharedStatePublisher,
      AuthCheckInfoRepository authCheckInfoRepository, SingletonDisposables singletonDisposables,
      DateMapper dateMapper) {
    // Arguments go to the constructor in the same order as the parameters, so callers that already
    // hold the four values can build an instance without providers.
    return new PavUserProfileProviderImpl(currentUserProfileSharedStatePublisher, authCheckInfoRepository, singletonDisposables, dateMapper);
  }
}
