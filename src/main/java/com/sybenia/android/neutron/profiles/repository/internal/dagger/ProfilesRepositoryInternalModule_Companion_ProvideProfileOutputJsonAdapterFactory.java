/*
 * Supplies the Moshi JSON adapter for ProfileOutput to Dagger through the module's companion
 * provider. It has no fields, so create always hands back the one shared instance, and a null
 * adapter from the companion makes Preconditions throw.
 */
package com.sybenia.android.neutron.profiles.repository.internal.dagger;

import com.squareup.moshi.JsonAdapter;
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfilesRepositoryInternalModule_Companion_ProvideProfileOutputJsonAdapterFactory implements Factory<JsonAdapter<ProfileOutput>> {
  @Override
  public JsonAdapter<ProfileOutput> get() {
    return provideProfileOutputJsonAdapter();
  }

  public static ProfilesRepositoryInternalModule_Companion_ProvideProfileOutputJsonAdapterFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static JsonAdapter<ProfileOutput> provideProfileOutputJsonAdapter() {
    return Preconditions.checkNotNullFromProvides(ProfilesRepositoryInternalModule.Companion.provideProfileOutputJsonAdapter());
  }

  /**
   * Built on first use of create, by the JVM's class-initialization rules, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final ProfilesRepositoryInternalModule_Companion_ProvideProfileOutputJsonAdapterFactory INSTANCE = new ProfilesRepositoryInternalModule_Companion_ProvideProfileOutputJsonAdapterFactory();
  }
}
