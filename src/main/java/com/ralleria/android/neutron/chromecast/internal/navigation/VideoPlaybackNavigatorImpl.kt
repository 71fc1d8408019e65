/*
 * Decides how a chosen video or collection opens: first a sign-in or parental PIN gate, then cast
 * or local playback. showItem picks the path. play tries the cast navigator and falls back to the
 * local player. showAuthRoadblock records the entry location before it shows the roadblock. PIN
 * subscriptions are gathered in one composite that the lifecycle observer disposes on destroy, so
 * the lifecycle passed in must belong to the screen's owner.
 */
package com.ralleria.android.neutron.chromecast.internal.navigation

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigator
import com.ralleria.android.neutron.modulesapi.auth.usecase.EntryLocationForLockedVideoUseCase
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.bento.EntryLocation
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.chromecast.CastNavigator
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.contentblocks.PlayabilityProvider
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinDialogEvent
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowController
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.ralleria.android.neutron.modulesapi.parentgate.ParentGateConfig
import com.ralleria.android.neutron.modulesapi.parentgate.ParentGateNavigator
import com.ralleria.android.neutron.modulesapi.player.VideoNavigator
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.player.model.toVideoItem
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

/**
 * The phone build's playback navigator. An item the user may not play opens the sign-in
 * roadblock (behind the parent gate where that is on; the roadblock's result plays it); one that
 * needs the parental PIN plays once the PIN is accepted. It plays on the cast receiver while a
 * session is connected, else in the player (which resumes from its own saved position). Pending
 * PIN flows end with [lifecycle].
 */
internal class VideoPlaybackNavigatorImpl(
    private val remotePlayerNavigator: CastNavigator,
    private val videoNavigator: VideoNavigator,
    private val videoItemCreator: VideoItemCreator,
    private val authUiNavigator: AuthUiNavigator,
    private val playabilityProvider: PlayabilityProvider,
    private val entryLocationTracker: ReportValueTrackingManager<EntryLocation>,
    private val entryLocationForLockedVideoUseCase: EntryLocationForLockedVideoUseCase,
    private val parentGateConfig: ParentGateConfig,
    private val parentGateNavigator: ParentGateNavigator,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val parentalPinFlowController: ParentalPinFlowController,
    lifecycle: Lifecycle
) : VideoPlaybackNavigator, DefaultLifecycleObserver {

    /**
     * Holds every pending PIN subscription; once it is disposed, anything added later is disposed
     * at once.
     */
    private val disposables = CompositeDisposable()

    init {
        // Registering in init ties disposal to the lifecycle the caller passes in.
        lifecycle.addObserver(this)
    }

    override fun showItem(
        item: UniversalItem,
        successfulSignIn: SuccessfulSignIn?,
        navId: String?,
        fromDeepLink: Boolean,
        forcePlaybackFromBeginning: Boolean,
        playheadPosition: Long,
        extra: Bundle?,
        videoIntentCustomizer: (Intent) -> Unit
    ) {
        // The nav id is set before any branch, so it is recorded even when a roadblock or PIN
        // prompt shows.
        navId?.let(navIdParamUpdater::setNavId)
        val coreModel = item.toOldCoreModel()
        // For example, with playheadPosition 90000, forcing playback from the beginning gives 0,
        // and otherwise 90000 is kept. The lambda defers playback until a branch runs it.
        val playItem = { play(item, successfulSignIn, if (forcePlaybackFromBeginning) 0L else playheadPosition, extra, videoIntentCustomizer) }
        when {
            // A sign-in just made counts even before the auth state catches up.
            successfulSignIn == null && playabilityProvider.isBlockedFromPlayback(coreModel) -> showAuthRoadblock(item)
            // Reached only when the item is not blocked or a sign-in was passed in. The filter
            // drops every event except Success, so a cancelled or failed PIN plays nothing. Each
            // call adds a subscription that lasts until destroy.
            playabilityProvider.needsParentalPin(coreModel) ->
                disposables += parentalPinFlowController.startParentalPinFlow(ParentalPinFlowType.PIN_VERIFICATION)
                    .filter { it is ParentalPinDialogEvent.Success }
                    .subscribe { playItem() }
            else -> playItem()
        }
    }

    override fun showCollection(items: List<UniversalItem>, navId: String?) {
        navId?.let(navIdParamUpdater::setNavId)
        // An empty list opens nothing, although the nav id has already been set.
        if (items.isNotEmpty()) {
            videoNavigator.showVideoCollection(items.map { it.toOldCoreModel() })
        }
    }

    private fun showAuthRoadblock(item: UniversalItem) {
        // The entry location is tracked before any gate, so the roadblock's reports see it.
        entryLocationTracker.track(entryLocationForLockedVideoUseCase(item.toVideoItem(videoItemCreator)))
        if (parentGateConfig.isEnabled) {
            // The roadblock shows only from the parent gate's callback.
            parentGateNavigator.showParentGate { authUiNavigator.showAuthRoadblock(item) }
        } else {
            authUiNavigator.showAuthRoadblock(item)
        }
    }

    private fun play(
        item: UniversalItem,
        successfulSignIn: SuccessfulSignIn?,
        playheadPosition: Long,
        extra: Bundle?,
        videoIntentCustomizer: (Intent) -> Unit
    ) {
        val videoItem = item.toVideoItem(videoItemCreator)
        // A false return means the cast navigator did not take the item, so it goes to the local
        // player.
        if (!remotePlayerNavigator.showItem(videoItem, playheadPosition)) {
            videoNavigator.showVideo(videoItem, successfulSignIn) { intent ->
                extra?.let(intent::putExtras)
                videoIntentCustomizer(intent)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Disposes the pending PIN flows, so a PIN accepted after destroy plays nothing.
        disposables.dispose()
    }
}
