/*
 * Supplies the Moshi JSON adapter for IndexedProfileOutput to Dagger by delegating to the module's
 * companion provider. The factory keeps no state, so create always returns one shared instance,
 * and both get and the static method return whatever the companion builds, after Preconditions
 * rejects a null result.
 */
package com.sybenia.android.neutron.profiles.repository.internal.dagger;

import com.squareup.moshi.JsonAdapter;
import com.sybenia.android.neutron.profiles.repository.internal.repository.IndexedProfileOutput;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfilesRepositoryInternalModule_Companion_ProvideIndexedProfileOutputJsonAdapterFactory implements Factory<JsonAdapter<IndexedProfileOutput>> {
  @Override
  public JsonAdapter<IndexedProfileOutput> get() {
    return provideIndexedProfileOutputJsonAdapter();
  }

  public static ProfilesRepositoryInternalModule_Companion_ProvideIndexedProfileOutputJsonAdapterFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static JsonAdapter<IndexedProfileOutput> provideIndexedProfileOutputJsonAdapter() {
    return Preconditions.checkNotNullFromProvides(ProfilesRepositoryInternalModule.Companion.provideIndexedProfileOutputJsonAdapter());
  }

  /**
   * The JVM initializes this holder on first access from create, so the single instance is built
   * lazily and needs no locking.
   */
  private static final class InstanceHolder {
    private static final ProfilesRepositoryInternalModule_Companion_ProvideIndexedProfileOutputJsonAdapterFactory INSTANCE = new ProfilesRepositoryInternalModule_Companion_ProvideIndexedProfileOutputJsonAdapterFactory();
  }
}
