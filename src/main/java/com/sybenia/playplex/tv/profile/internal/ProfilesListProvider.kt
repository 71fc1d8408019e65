/*
 * Supplies the grid items for the current user's profiles as a stream of operation states. Each
 * read of profiles builds a new observable, which asks the publisher to refresh the profile list
 * if needed and turns a successful result into grid items through the factory. The stream starts
 * with a progress state and subscribes on the io scheduler.
 */
package com.sybenia.playplex.tv.profile.internal

import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridItem
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridItemFactory
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.quadafen.util.OperationState
import com.quadafen.util.mapSuccessResult
import com.quadafen.util.startWithProgress
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ProfilesListProvider @Inject constructor(
    private val currentUserProfileSharedStatePublisher: CurrentUserProfileSharedStatePublisher,
    private val profileGridItemFactory: TvProfileGridItemFactory,
) {
    val profiles: Observable<OperationState<List<TvProfileGridItem>, NetworkErrorModel>>
        get() {
            return currentUserProfileSharedStatePublisher.refreshProfileListIfNeeded()
                .mapSuccessResult {
                    // The current profile is read from latestProfilesInfo when the success result
                    // is mapped, not when the observable is built.
                    profileGridItemFactory.create(it, currentUserProfileSharedStatePublisher.latestProfilesInfo.currentProfile)
                }
                .startWithProgress()
                .subscribeOn(Schedulers.io())
        }
}
