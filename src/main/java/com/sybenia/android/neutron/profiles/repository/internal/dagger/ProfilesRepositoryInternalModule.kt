/*
 * Supplies the Moshi adapters, the ProfilesInfoHolder built on SharedPreferences and those
 * adapters, a PersistedProfileInfoHolder view over that holder, and UserProfileRepositoryImpl
 * under its interface. Data flows from the adapters into the holder and from the holder into the
 * view. None of these providers is scoped, so Dagger calls each one again per request.
 */
package com.sybenia.android.neutron.profiles.repository.internal.dagger

import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.sybenia.android.neutron.profiles.repository.internal.repository.IndexedProfileOutput
import com.sybenia.android.neutron.profiles.repository.internal.repository.ProfilesInfoHolder
import com.sybenia.android.neutron.profiles.repository.internal.repository.UserProfileRepositoryImpl
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput
import com.ralleria.android.neutron.modulesapi.profiles.repository.UserProfileRepository
import com.ralleria.android.neutron.modulesapi.userprofiles.PersistedProfileInfoHolder
import com.ralleria.android.neutron.modulesapi.userprofiles.ProfilesInfo
import dagger.Module
import dagger.Provides

@Module
internal abstract class ProfilesRepositoryInternalModule {
    @Module
    companion object {
        /**
         * A fresh Moshi instance is built each time this adapter is requested.
         */
        @Provides
        fun provideProfileOutputJsonAdapter(): JsonAdapter<ProfileOutput> =
            Moshi.Builder().build().adapter(ProfileOutput::class.java)

        @Provides
        fun provideIndexedProfileOutputJsonAdapter(): JsonAdapter<IndexedProfileOutput> =
            Moshi.Builder().build().adapter(IndexedProfileOutput::class.java)

        @Provides
        fun provideProfilesInfoHolder(
            sharedPreferences: SharedPreferences,
            profileOutputJsonAdapter: JsonAdapter<ProfileOutput>,
            indexedProfileOutputJsonAdapter: JsonAdapter<IndexedProfileOutput>
        ): ProfilesInfoHolder =
            ProfilesInfoHolder(
                sharedPreferences,
                profileOutputJsonAdapter,
                indexedProfileOutputJsonAdapter
            )

        @Provides
        fun providePersistedProfileInfoHolder(profilesInfoHolder: ProfilesInfoHolder): PersistedProfileInfoHolder =
            object : PersistedProfileInfoHolder {
                // Property delegation calls the holder's getValue on every read, so profileInfo
                // reflects the holder at the moment of access rather than at injection.
                val profilesInfo: ProfilesInfo by profilesInfoHolder

                override val profileInfo: ProfilesInfo
                    get() = profilesInfo
            }

        @Provides
        fun provideUserProfileRepository(userProfileRepositoryImpl: UserProfileRepositoryImpl): UserProfileRepository =
            userProfileRepositoryImpl
    }
}
