/*
 * Loads the profile list from the auth SDK only while it is outdated, keeps the last successful
 * load in latestProfilesInfo, and pushes each load's outcome, success or error, to a replaying
 * stream. A version count stops a load that is already running from clearing a later outdated
 * mark.
 */
package com.sybenia.android.neutron.profiles.repository.internal.repository

import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput
import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.auth.api.AuthSuiteException
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.userprofiles.ProfilesInfo
import com.quadafen.util.OperationResult
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the signed-in account's profiles, as the auth SDK last gave them, and the one in use. The
 * list is loaded again when it is outdated: never loaded, or after the profile in use changed.
 */
@Singleton
class UserProfileShareStatePublisher @Inject constructor(
    private val authSuite: AuthSuite,
) : CurrentUserProfileSharedStatePublisher {

    /**
     * Replays its last value to each new subscriber, and has no value before the first load ends.
     */
    private val subject = BehaviorSubject.create<OperationResult<ProfilesInfo, NetworkErrorModel>>()

    @Volatile
    override var latestProfilesInfo: ProfilesInfo = ProfilesInfo(currentProfile = null, allProfiles = emptyList())
        private set

    @Volatile
    private var outdated = true

    @Volatile
    private var version = 0

    /**
     * hide keeps subscribers from pushing values into the subject.
     */
    override val latestProfilesInfoObservable: Observable<OperationResult<ProfilesInfo, NetworkErrorModel>> = subject.hide()

    override fun refreshProfileListIfNeeded(): Observable<OperationResult<List<ProfileOutput>, NetworkErrorModel>> {
        // When the list is up to date, this answers with the kept list without calling the SDK or
        // emitting on the stream.
        if (!outdated) return Observable.just(OperationResult.Success(latestProfilesInfo.allProfiles))
        // The version is read when this method is called. For example, if it starts at 3 and a
        // profile change between this call and the load's result makes it 4, update clears
        // outdated and the check below sets it again.
        val startVersion = version
        return authSuite.getProfiles()
            .map<OperationResult<List<ProfileOutput>, NetworkErrorModel>> { profiles ->
                update(profiles)
                if (version != startVersion) outdated = true
                OperationResult.Success(profiles)
            }
            .onErrorReturn { OperationResult.Error((it as? AuthSuiteException)?.errorModel ?: NetworkErrorModel.Connection) }
            .doOnSuccess { result -> if (result is OperationResult.Error) subject.onNext(result) }
            .toObservable()
    }

    /** The profile in use changed: the kept list is outdated until it is loaded again. */
    fun onProfileChanged() {
        version++
        outdated = true
    }

    private fun update(profiles: List<ProfileOutput>) {
        // currentProfile is null when no listed id matches authSuite.currentProfileId.
        val current = profiles.firstOrNull { it.id == authSuite.currentProfileId }
        latestProfilesInfo = ProfilesInfo(currentProfile = current, allProfiles = profiles)
        outdated = false
        subject.onNext(OperationResult.Success(latestProfilesInfo))
    }
}
