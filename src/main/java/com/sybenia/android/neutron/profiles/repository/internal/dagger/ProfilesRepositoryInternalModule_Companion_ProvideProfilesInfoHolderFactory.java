/*
 * Builds the ProfilesInfoHolder from three inputs: SharedPreferences, the ProfileOutput JSON
 * adapter and the IndexedProfileOutput JSON adapter. get resolves the three providers on each call
 * and passes the values to the module's companion method; the static provideProfilesInfoHolder
 * does the same for callers that already hold the values. A null from the companion method makes
 * Preconditions throw instead of passing null on.
 */
package com.sybenia.android.neutron.profiles.repository.internal.dagger;

import android.content.SharedPreferences;

import com.squareup.moshi.JsonAdapter;
import com.sybenia.android.neutron.profiles.repository.internal.repository.IndexedProfileOutput;
import com.sybenia.android.neutron.profiles.repository.internal.repository.ProfilesInfoHolder;
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfilesRepositoryInternalModule_Companion_ProvideProfilesInfoHolderFactory implements Factory<ProfilesInfoHolder> {
  /**
   * Each provider is kept unresolved and is only asked for its value inside get.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<JsonAdapter<ProfileOutput>> profileOutputJsonAdapterProvider;

  private final Provider<JsonAdapter<IndexedProfileOutput>> indexedProfileOutputJsonAdapterProvider;

  public ProfilesRepositoryInternalModule_Companion_ProvideProfilesInfoHolderFactory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<JsonAdapter<ProfileOutput>> profileOutputJsonAdapterProvider,
      Provider<JsonAdapter<IndexedProfileOutput>> indexedProfileOutputJsonAdapterProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.profileOutputJsonAdapterProvider = profileOutputJsonAdapterProvider;
    this.indexedProfileOutputJsonAdapterProvider = indexedProfileOutputJsonAdapterProvider;
  }

  @Override
  public ProfilesInfoHolder get() {
    // The values are fetched left to right and passed in the companion method's parameter order;
    // swapping the two adapters would not compile, since their type arguments differ.
    return provideProfilesInfoHolder(sharedPreferencesProvider.get(), profileOutputJsonAdapterProvider.get(), indexedProfileOutputJsonAdapterProvider.get());
  }

  public static ProfilesRepositoryInternalModule_Companion_ProvideProfilesInfoHolderFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<JsonAdapter<ProfileOutput>> profileOutputJsonAdapterProvider,
      Provider<JsonAdapter<IndexedProfileOutput>> indexedProfileOutputJsonAdapterProvider) {
    // Each call returns a new factory bound to the given providers; nothing is cached here.
    return new ProfilesRepositoryInternalModule_Companion_ProvideProfilesInfoHolderFactory(sharedPreferencesProvider, profileOutputJsonAdapterProvider, indexedProfileOutputJsonAdapterProvider);
  }

  public static ProfilesInfoHolder provideProfilesInfoHolder(SharedPreferences sharedPreferences,
      JsonAdapter<ProfileOutput> profileOutputJsonAdapter,
      JsonAdapter<IndexedProfileOutput> indexedProfileOutputJsonAdapter) {
    return Preconditions.checkNotNullFromProvides(ProfilesRepositoryInternalModule.Companion.provideProfilesInfoHolder(sharedPreferences, profileOutputJsonAdapter, indexedProfileOutputJsonAdapter));
  }
}
