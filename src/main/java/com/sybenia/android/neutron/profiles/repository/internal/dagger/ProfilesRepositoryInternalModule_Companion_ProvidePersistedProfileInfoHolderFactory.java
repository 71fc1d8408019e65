/*
 * Presents a ProfilesInfoHolder as the PersistedProfileInfoHolder that Dagger injects. Each get
 * pulls a holder from the stored provider and passes it to the module's companion method, whose
 * result must be non-null or Preconditions throws. Because each factory keeps its own provider,
 * create builds a new factory on every call instead of sharing one.
 */
package com.sybenia.android.neutron.profiles.repository.internal.dagger;

import com.sybenia.android.neutron.profiles.repository.internal.repository.ProfilesInfoHolder;
import com.ralleria.android.neutron.modulesapi.userprofiles.PersistedProfileInfoHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfilesRepositoryInternalModule_Companion_ProvidePersistedProfileInfoHolderFactory implements Factory<PersistedProfileInfoHolder> {
  private final Provider<ProfilesInfoHolder> profilesInfoHolderProvider;

  public ProfilesRepositoryInternalModule_Companion_ProvidePersistedProfileInfoHolderFactory(
      Provider<ProfilesInfoHolder> profilesInfoHolderProvider) {
    this.profilesInfoHolderProvider = profilesInfoHolderProvider;
  }

  @Override
  public PersistedProfileInfoHolder get() {
    // The provider is asked on every get, so whether the same holder comes back each time depends
    // on that provider, not on this factory.
    return providePersistedProfileInfoHolder(profilesInfoHolderProvider.get());
  }

  public static ProfilesRepositoryInternalModule_Companion_ProvidePersistedProfileInfoHolderFactory create(
      Provider<ProfilesInfoHolder> profilesInfoHolderProvider) {
    return new ProfilesRepositoryInternalModule_Companion_ProvidePersistedProfileInfoHolderFactory(profilesInfoHolderProvider);
  }

  public static PersistedProfileInfoHolder providePersistedProfileInfoHolder(
      ProfilesInfoHolder profilesInfoHolder) {
    // Callers that already hold a ProfilesInfoHolder can use this static form and skip the
    // provider.
    return Preconditions.checkNotNullFromProvides(ProfilesRepositoryInternalModule.Companion.providePersistedProfileInfoHolder(profilesInfoHolder));
  }
}
