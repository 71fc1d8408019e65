/*
 * Creates video playback navigators bound to either an activity or a fragment. Dependencies that
 * do not depend on the screen are injected once and passed unchanged into every navigator. The
 * video, auth, parent gate and parental PIN pieces are built fresh on each call from the given
 * host. Both overloads wire the same set of parameters and differ only in the host used for those
 * pieces, the fragment manager behind the PIN flow, and whose lifecycle the navigator receives.
 */
package com.ralleria.android.neutron.chromecast.internal.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.auth.api.base.androidui.AndroidUiComponent
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigatorFactory
import com.ralleria.android.neutron.modulesapi.auth.usecase.EntryLocationForLockedVideoUseCase
import com.ralleria.android.neutron.modulesapi.bento.EntryLocation
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.chromecast.CastNavigator
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigatorFactory
import com.ralleria.android.neutron.modulesapi.contentblocks.PlayabilityProvider
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowController
import com.ralleria.android.neutron.modulesapi.parentgate.ParentGateConfig
import com.ralleria.android.neutron.modulesapi.parentgate.ParentGateNavigatorFactory
import com.ralleria.android.neutron.modulesapi.player.VideoNavigatorFactory
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import javax.inject.Inject

/**
 * Each injected factory is not passed on as is but asked on every create call for an instance tied
 * to the given host, so one factory object can serve any number of screens.
 */
internal class VideoPlaybackNavigatorFactoryImpl @Inject constructor(
    private val videoItemCreator: VideoItemCreator,
    private val playabilityProvider: PlayabilityProvider,
    private val videoNavigatorFactory: VideoNavigatorFactory,
    private val remotePlayerNavigator: CastNavigator,
    private val authUiNavigatorFactory: AuthUiNavigatorFactory,
    private val entryLocationTracker: ReportValueTrackingManager<EntryLocation>,
    private val entryLocationForLockedVideoUseCase: EntryLocationForLockedVideoUseCase,
    private val parentGateConfig: ParentGateConfig,
    private val parentGateNavigatorFactory: ParentGateNavigatorFactory,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val parentalPinFlowControllerFactory: ParentalPinFlowController.Factory
) : VideoPlaybackNavigatorFactory {
    /**
     * Activity variant: the parental PIN flow runs on the activity's supportFragmentManager, and
     * the navigator follows the activity's lifecycle.
     */
    override fun create(activity: FragmentActivity): VideoPlaybackNavigator {
        // Each call returns a new navigator, while the cast navigator, tracker, use case, config
        // and updater objects are shared by all navigators made here.
        return VideoPlaybackNavigatorImpl(
            remotePlayerNavigator = remotePlayerNavigator,
            videoNavigator = videoNavigatorFactory.create(activity),
            videoItemCreator = videoItemCreator,
            authUiNavigator = authUiNavigatorFactory.create(activity),
            playabilityProvider = playabilityProvider,
            entryLocationTracker = entryLocationTracker,
            entryLocationForLockedVideoUseCase = entryLocationForLockedVideoUseCase,
            parentGateConfig = parentGateConfig,
            parentGateNavigator = parentGateNavigatorFactory.create(AndroidUiComponent.Factory.create(activity)),
            navIdParamUpdater = navIdParamUpdater,
            parentalPinFlowController = parentalPinFlowControllerFactory.create(activity.supportFragmentManager),
            lifecycle = activity.lifecycle
        )
    }

    /**
     * Fragment variant: the PIN flow uses parentFragmentManager, the manager that holds this
     * fragment rather than its child manager, and the lifecycle is the fragment's own, not its
     * view lifecycle.
     */
    override fun create(fragment: Fragment): VideoPlaybackNavigator {
        // The argument list mirrors the activity overload, so a parameter added to the navigator
        // must be supplied in both places.
        return VideoPlaybackNavigatorImpl(
            remotePlayerNavigator = remotePlayerNavigator,
            videoNavigator = videoNavigatorFactory.create(fragment),
            videoItemCreator = videoItemCreator,
            authUiNavigator = authUiNavigatorFactory.create(fragment),
            playabilityProvider = playabilityProvider,
            entryLocationTracker = entryLocationTracker,
            entryLocationForLockedVideoUseCase = entryLocationForLockedVideoUseCase,
            parentGateConfig = parentGateConfig,
            parentGateNavigator = parentGateNavigatorFactory.create(AndroidUiComponent.Factory.create(fragment)),
            navIdParamUpdater = navIdParamUpdater,
            parentalPinFlowController = parentalPinFlowControllerFactory.create(fragment.parentFragmentManager),
            lifecycle = fragment.lifecycle
        )
    }
}
