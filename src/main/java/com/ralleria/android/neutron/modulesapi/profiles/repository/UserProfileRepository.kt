package com.ralleria.android.neutron.modulesapi.profiles.repository

import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The signed-in account's profiles where the account keeps them. Failures come as the auth SDK's
 * errors.
 */
interface UserProfileRepository {
    fun createProfile(profileInput: ProfileInput): Single<ProfileOutput>

    fun updateProfile(profileId: String, profileInput: ProfileInput): Single<ProfileOutput>

    fun deleteProfile(profileId: String): Completable
}
