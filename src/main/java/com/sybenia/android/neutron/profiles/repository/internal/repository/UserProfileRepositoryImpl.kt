package com.sybenia.android.neutron.profiles.repository.internal.repository

import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput
import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.neutron.modulesapi.profiles.repository.UserProfileRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * The account's profiles through the auth SDK. Each profile the account gives back is kept on the
 * device with the others, so the last known list outlives the process.
 */
class UserProfileRepositoryImpl @Inject constructor(
    private val authSuite: AuthSuite,
    private val profilesInfoHolder: ProfilesInfoHolder,
) : UserProfileRepository {
    override fun createProfile(profileInput: ProfileInput): Single<ProfileOutput> =
        authSuite.createProfile(profileInput).doOnSuccess { profilesInfoHolder.keep(it) }

    override fun updateProfile(profileId: String, profileInput: ProfileInput): Single<ProfileOutput> =
        authSuite.updateProfile(profileId, profileInput).doOnSuccess { profilesInfoHolder.keep(it) }

    override fun deleteProfile(profileId: String): Completable =
        authSuite.deleteProfile(profileId).doOnComplete { profilesInfoHolder.forget(profileId) }
}
