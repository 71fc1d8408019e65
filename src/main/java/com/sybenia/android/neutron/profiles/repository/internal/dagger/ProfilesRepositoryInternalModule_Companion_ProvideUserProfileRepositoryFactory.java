/*
 * Exposes UserProfileRepositoryImpl as the UserProfileRepository interface. get takes an
 * implementation from the stored provider and passes it through the module's companion method,
 * which must return non-null or Preconditions throws. The factory holds only that provider, and
 * create makes a new factory each time.
 */
package com.sybenia.android.neutron.profiles.repository.internal.dagger;

import com.sybenia.android.neutron.profiles.repository.internal.repository.UserProfileRepositoryImpl;
import com.ralleria.android.neutron.modulesapi.profiles.repository.UserProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfilesRepositoryInternalModule_Companion_ProvideUserProfileRepositoryFactory implements Factory<UserProfileRepository> {
  private final Provider<UserProfileRepositoryImpl> userProfileRepositoryImplProvider;

  public ProfilesRepositoryInternalModule_Companion_ProvideUserProfileRepositoryFactory(
      Provider<UserProfileRepositoryImpl> userProfileRepositoryImplProvider) {
    this.userProfileRepositoryImplProvider = userProfileRepositoryImplProvider;
  }

  @Override
  public UserProfileRepository get() {
    // Every call asks the provider again, so it may return a new or a shared implementation
    // depending on how that provider is set up.
    return provideUserProfileRepository(userProfileRepositoryImplProvider.get());
  }

  public static ProfilesRepositoryInternalModule_Companion_ProvideUserProfileRepositoryFactory create(
      Provider<UserProfileRepositoryImpl> userProfileRepositoryImplProvider) {
    return new ProfilesRepositoryInternalModule_Companion_ProvideUserProfileRepositoryFactory(userProfileRepositoryImplProvider);
  }

  public static UserProfileRepository provideUserProfileRepository(
      UserProfileRepositoryImpl userProfileRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(ProfilesRepositoryInternalModule.Companion.provideUserProfileRepository(userProfileRepositoryImpl));
  }
}
