/*
 * Runs the TV video player screen. onCreate picks the video argument, either from a cast-connect
 * load intent or from the launch argument. It then sets up the bound layout and the control stubs,
 * links each overlay view model to its stub, and registers playerSurfaceConsumer so the player is
 * built once the video surface view has a surface. The lateinit player field set by that consumer
 * is shared state: trackers, overlays, key handling and destroyPlayer all read it. Key events pass
 * through dispatchKeyEvent to the overlays, the lower controls, the caption button and then the
 * window. Back presses, internal destroy events and a finishing onStop all end in destroyPlayer.
 */
package com.ralleria.playplex.tv.player.internal

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.melvezo.android.player.ui.VideoSurfaceView
import com.sybenia.neutron.android.player.pictureinpicture.api.PictureInPictureActivity
import com.sybenia.neutron.android.player.pictureinpicture.api.PictureInPictureController
import com.sybenia.shared.android.ktx.extractChildren
import com.sybenia.shared.android.ktx.setKeepScreenOn
import com.sybenia.shared.android.util.accessibility.AccessibilityUtils
import com.sybenia.shared.livedata.observeEmptyEvent
import com.ralleria.android.neutron.commons.configuration.AppBuildConfig
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.navigation.ParentIntentNavigationController
import com.ralleria.android.neutron.commons.ui.toast.PaladinToastViewModel
import com.ralleria.android.neutron.commons.ui.toast.ToastDataProvider
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.chromecast.castconnect.CastConnectMediaLoader
import com.ralleria.android.neutron.modulesapi.chromecast.castconnect.CastData
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.player.epg.EpgInflater
import com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModel
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel
import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument
import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument.CollectionArgument
import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument.SeriesItemArgument
import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument.VideoItemArgument
import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument.VideoItemMgidArgument
import com.ralleria.android.neutron.modulesapi.player.initial.VideoArgumentProvider
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorInflater
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel
import com.ralleria.android.neutron.modulesapi.player.plugin.PlayerPluginActivityBinder
import com.ralleria.android.neutron.modulesapi.player.recommendations.tv.TvSingleRecommendationViewModel
import com.ralleria.android.neutron.modulesapi.player.stillwatching.StillWatchingViewModel
import com.ralleria.android.neutron.modulesapi.player.stillwatching.StillWatchingViewModelInflater
import com.ralleria.android.neutron.modulesapi.player.upnext.UpNextInflater
import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewModel
import com.ralleria.playplex.tv.player.BR
import com.ralleria.playplex.tv.player.R
import com.ralleria.playplex.tv.player.databinding.TvActivityVideoPlayerBinding
import com.ralleria.playplex.tv.player.internal.mediacontrols.LowerControlsViewModel
import com.ralleria.playplex.tv.player.internal.meta.PlayerMetaViewModel
import com.ralleria.playplex.tv.player.internal.navigation.TvPlayerNavigationController
import com.ralleria.playplex.tv.player.internal.overlay.LowerControlsKeyEventDispatcher
import com.ralleria.playplex.tv.player.internal.recommendation.SingleRecommendationInflater
import com.ralleria.playplex.tv.player.internal.voice.VoiceControlsManager
import com.quadafen.android.player.events.InitializePlayer
import com.quadafen.android.player.events.Player
import com.quadafen.android.player.events.data.view.DaiOverlayViews
import com.quadafen.android.player.events.data.view.DaiSurface
import com.quadafen.android.player.events.data.view.PlayerSurface
import com.quadafen.android.player.events.legacy.LegacyPlayerEventsViewModelStoreOwnerProvider
import com.quadafen.android.player.innovid.InflateInnovidViewUseCase
import com.quadafen.android.player.innovid.InnovidVisibilityUseCase
import com.quadafen.android.player.pauseads.InflatePauseAdViewUseCase
import com.quadafen.android.player.pauseads.PauseAdViewState
import com.quadafen.android.player.pauseads.UserInteractionsOnPauseAds
import com.quadafen.android.player.playback.position.saver.InitializePlaybackPositionSaver
import com.quadafen.android.player.poster.InflatePosterViewUseCase
import com.quadafen.android.player.tracker.avia.usecase.InitializePlayerAviaTrackerUseCase
import com.quadafen.android.player.tracker.comscore.InitializeComscoreTrackerUseCase
import com.quadafen.android.player.tracker.eden.InitializeEdenTrackerUseCase
import com.quadafen.android.player.tracks.InflateTrackSelectionScreen
import com.quadafen.concurrent.StickySignal
import com.quadafen.functional.Consumer
import com.quadafen.playplex.tv.modulesapi.authmvpd.AuthMvpdNavigator
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import java.io.Serializable
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class TvPlayerActivity : Hilt_TvPlayerActivity(), PictureInPictureActivity {

    /**
     * The companion is an ActivityCreator typed on VideoActivityArgument, the same argument type
     * that onCreate and isLiveActivity read back through getArgument().
     */
    companion object : ActivityCreator<VideoActivityArgument>(TvPlayerActivity::class)

    /**
     * Only playerSurfaceConsumer assigns this field. Reading it earlier throws
     * UninitializedPropertyAccessException, so the tracker calls, overlay inflaters, destroyPlayer
     * and the destroy-event observer all depend on that consumer having run.
     */
    internal lateinit var player: Player

    @Inject
    internal lateinit var inflateTrackSelectionScreen: InflateTrackSelectionScreen

    @Inject
    internal lateinit var multiChannelSelectorInflater: MultiChannelSelectorInflater

    @Inject
    internal lateinit var initializePlaybackPositionSaver: InitializePlaybackPositionSaver

    @Inject
    internal lateinit var initializeComscoreTracker: InitializeComscoreTrackerUseCase

    @Inject
    internal lateinit var initializeEdenTracker: InitializeEdenTrackerUseCase

    @Inject
    internal lateinit var initializeAviaTracker: InitializePlayerAviaTrackerUseCase

    @Inject
    internal lateinit var epgInflater: EpgInflater

    @Inject
    internal lateinit var stillWatchingViewModelInflater: StillWatchingViewModelInflater

    /**
     * Dagger Lazy returns the same instance on every get(), so each get() in this class reaches
     * one error slate view model.
     */
    @Inject
    lateinit var errorSlateViewModel: Lazy<ErrorSlateViewModel>

    @Inject
    internal lateinit var parentIntentNavigationController: ParentIntentNavigationController

    @Inject
    internal lateinit var authMvpdNavigator: AuthMvpdNavigator

    @Inject
    lateinit var inflatePauseAdViewUseCase: InflatePauseAdViewUseCase

    @Inject
    lateinit var inflateInnovidViewUseCase: InflateInnovidViewUseCase

    @Inject
    lateinit var inflatePosterViewUseCase: InflatePosterViewUseCase

    @Inject
    lateinit var toastDataProvider: ToastDataProvider

    @Inject
    lateinit var upNextViewStubInflater: UpNextInflater

    @Inject
    lateinit var pictureInPictureController: PictureInPictureController

    @Inject
    lateinit var castConnectMediaLoader: CastConnectMediaLoader

    /**
     * This view model is scoped to the activity. The layout binding, the back callback and the
     * lifecycle observer all share it.
     */
    internal val tvPlayerViewModel: TvPlayerViewModel by viewModels()
    /**
     * This is set from the track-selection inflater's result. While it is null,
     * closedCaptionConsumeEvent returns null instead of a Boolean.
     */
    private var closedCaptionButtonView: View? = null

    /**
     * The field is lateinit, so observerPauseAdOverlayAndToggleControls must run after onCreate
     * assigns it. When no pause-ad view is inflated, it holds emptyFlow().
     */
    internal lateinit var pauseAdVisibilityState: Flow<PauseAdViewState>
    /**
     * Both onWindowFocusChanged and dispatchKeyEvent read this flag. This class only starts it at
     * false; it is internal, so other code in the module can change it.
     */
    internal var pauseAdOverlayVisible = false

    @Inject
    lateinit var singleRecommendationInflater: SingleRecommendationInflater

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    lateinit var lowerControlsViewModelProvider: ExternalViewModelProvider<LowerControlsViewModel>

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    lateinit var playerMetaViewModelProvider: ExternalViewModelProvider<PlayerMetaViewModel>

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    lateinit var tvSingleRecommendationViewModelProvider: ExternalViewModelProvider<TvSingleRecommendationViewModel>

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    lateinit var tvStillWatchingViewModelProvider: ExternalViewModelProvider<StillWatchingViewModel>

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    lateinit var multiChannelSelectorViewModelProvider: ExternalViewModelProvider<MultiChannelSelectorViewModel>

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    lateinit var epgViewModelProvider: ExternalViewModelProvider<EpgViewModel>

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    lateinit var upNextViewModelProvider: ExternalViewModelProvider<UpNextViewModel>

    @Inject
    lateinit var legacyPlayerEventsViewModelStoreOwnerProvider: LegacyPlayerEventsViewModelStoreOwnerProvider

    /**
     * Lazy delays creating the voice manager until its first get(). Later get() calls in init,
     * onPause, onCleared and the stop-event observer all reach that same instance.
     */
    @Inject
    lateinit var voiceControlsManager: Lazy<VoiceControlsManager>

    @Inject
    internal lateinit var controlsKeyEventDispatcher: LowerControlsKeyEventDispatcher

    @Inject
    lateinit var initializePlayer: InitializePlayer

    @Inject
    lateinit var playerPluginActivityBinder: PlayerPluginActivityBinder

    @Inject
    lateinit var appContentContextUpdater: AppContentContextUpdater

    @Inject
    lateinit var userInteractionsOnPauseAds: UserInteractionsOnPauseAds

    @Inject
    lateinit var appBuildConfig: AppBuildConfig

    @Inject
    lateinit var innovidVisibilityUseCase: InnovidVisibilityUseCase

    @Inject
    lateinit var featureFlagValueProvider: FeatureFlagValueProvider

    @Inject
    lateinit var navigationController: TvPlayerNavigationController

    @Inject
    lateinit var videoArgumentProvider: VideoArgumentProvider

    @Inject
    lateinit var accessibilityUtils: AccessibilityUtils

    /**
     * The order of steps matters. The store-owner provider and the video argument are set before
     * anything that may read them. The content view must be set before any findViewById lookup of
     * a stub. The trackers and inflaters that take player need the surface consumer to have
     * assigned it first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is undone by clear() in onDestroy.
        legacyPlayerEventsViewModelStoreOwnerProvider.provide(this)

        castConnectMediaLoader.init()
        // When the intent is not a cast-connect load, CastData.NONE is returned and the normal
        // launch argument is used instead.
        val castData = castConnectMediaLoader.processCastConnectLoadIntent(intent)
        if (castData != CastData.NONE) {
            videoArgumentProvider.initialize(getCastVideoItemArguments(castData))
        } else {
            videoArgumentProvider.initialize(getArgument())
        }

        // This is paired with bind(null) in onDestroy, so the binder drops its reference to this
        // activity.
        playerPluginActivityBinder.bind(this)

        setupScreenSecurityPolicy()
        setKeepScreenOn(true)
        val binding = boundContentView()
        binding
            .videoContainer
            .also {
                // The video container is handed to the view model only as a WeakReference inside
                // setupViewModel.
                setupViewModel(it)
            }

        // The control stubs must be inflated after boundContentView, because they are looked up by
        // id in the content view just set.
        setupMediaControls()
        pictureInPictureController.onViewCreated()
        observeViewModel()
        voiceControlsManager.get().init(this)

        observeSingleRecommendationVisibility()
        observeUpNextVisibility()
        observeMultiChannelSelectorVisibility()
        observeVoiceControlsManagerEvents()

        authMvpdNavigator.setUpLauncher(tvPlayerViewModel::onAuthMvpdResult)

        // The returned signal is not used here. If the video surface view is missing, the call
        // returns null and the consumer is never registered.
        initializePlayer()

        // Each tracker call and the position saver read player. They work only if the surface
        // consumer has already assigned it.
        initializeAviaTracker(this, player)
        initializeEdenTracker(this, player)
        initializePlaybackPositionSaver(this, player)
        initializeComscoreTracker(this, player)

        observeEpgVisibility()
        observeStillWatchingVisibilityIfEnabled()
        observePlayerDestroyLifecycle()

        closedCaptionButtonView = inflateTrackSelectionScreen(
            findViewById(R.id.subtitle_view_stub),
            findViewById(R.id.track_selection_menu_button_stub),
            player,
            this
        )

        // When the inflater returns null, an empty flow is used, so the later toggle observer
        // still has a flow to collect and simply receives nothing.
        pauseAdVisibilityState =
            inflatePauseAdViewUseCase(findViewById(R.id.pause_ad_view_stub), this, player) ?: emptyFlow()

        inflateInnovidViewUseCase(findViewById(R.id.innovid_view_stub), this)

        // This must come after the assignment above, because the observer reads the lateinit
        // pauseAdVisibilityState.
        observerPauseAdOverlayAndToggleControls()

        lifecycle.addObserver(tvPlayerViewModel)
        accessibilityUtils.makeAnnouncementWithDelay(
            getString(R.string.tv_player_loading),
            binding.videoContainer
        )

        // Registering with this as lifecycle owner ties the callback to the activity lifecycle.
        // The callback object itself was built during construction, so it already exists here.
        onBackPressedDispatcher.addCallback(this, onUserInitiatedBackPressedCallback)

        inflatePosterViewUseCase(findViewById(R.id.poster_view_stub), player, this)

        observeEmptyEvent(tvPlayerViewModel.voiceControlsPauseEvent) {
            voiceControlsManager.get().onPause()
        }
    }

    /**
     * Leaving by the Home key or a similar action gives the picture-in-picture controller a chance
     * to react.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        pictureInPictureController.onUserLeaveHint()
    }

    /**
     * This undoes three onCreate registrations. The player is not destroyed here; that happens
     * through destroyPlayer on back, on internal destroy events, or in onStop while finishing.
     */
    override fun onDestroy() {
        super.onDestroy()
        voiceControlsManager.get().onCleared()
        playerPluginActivityBinder.bind(null)
        legacyPlayerEventsViewModelStoreOwnerProvider.clear()
    }

    private val onUserInitiatedBackPressedCallback =
        object : OnBackPressedCallback(true) {

            // Only destroyFromUser sets this, and nothing resets it. Once true, every later press
            // skips the overlays.
            var skipOverlays = false

            // With an error slate showing, or once destroyFromUser has set skipOverlays, the press
            // is taken without consulting any overlay. Otherwise the multi-channel selector and
            // then the lower controls get to consume it first.
            // Short-circuiting means lower controls are asked only when the selector declined.
            private val shouldHandleBackPress: Boolean
                get() = isErrorSlateVisible || skipOverlays ||
                    !multiChannelSelectorViewModel.onBackPressed() &&
                    !lowerControlsViewModel.onBackPressed()

            // The callback disables itself first, so later presses are no longer caught here and
            // fall through to the dispatcher's other handling. A null up-next visibility value is
            // passed as false.
            override fun handleOnBackPressed() {
                if (shouldHandleBackPress) {
                    isEnabled = false
                    tvPlayerViewModel.onBackPressed(
                        upNextViewModel.visible.value ?: false,
                        isErrorSlateVisible
                    )
                    destroyPlayer()
                }
            }
        }

    /**
     * A null LiveData value counts as not visible, just like false.
     */
    private val isErrorSlateVisible: Boolean
        get() = errorSlateViewModel.get().errorSlateVisible.value == true

    /**
     * The parent-intent controller gets the first chance to handle the exit. Only when it returns
     * false does the dispatcher run, which reaches the callback above with the overlays skipped.
     * If the controller handles it, the player is destroyed only through onStop if the activity is
     * finishing.
     */
    fun destroyFromUser() {
        onUserInitiatedBackPressedCallback.skipOverlays = true
        if (!parentIntentNavigationController.onBackPressed(this)) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * The callback is disabled before destroying, so a later back press cannot reach destroyPlayer
     * a second time for this player.
     */
    fun destroyFromInternalState() {
        onUserInitiatedBackPressedCallback.isEnabled = false
        destroyPlayer()
    }

    override fun onStart() {
        super.onStart()
        // This pairs with playerScreenBackgrounded in onStop, so the EPG view model sees each
        // visible period.
        epgViewModel.playerScreenForegrounded()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus regained while the pause-ad overlay is showing is ignored, so the view model is
        // not told the window is focused in that state.
        if (hasFocus && !pauseAdOverlayVisible) {
            tvPlayerViewModel.onWindowFocused()
        }
    }

    override fun onStop() {
        super.onStop()
        upNextViewModel.onViewStopped()
        singleRecommendationViewModel.onViewStopped()
        epgViewModel.playerScreenBackgrounded()
        // A finishing activity destroys its player here, which covers exits that never passed
        // through the back callback.
        if (isFinishing) {
            destroyPlayer()
        }
    }

    /**
     * RecentTaskInfo.baseActivity needs API 23, hence the M check. Below it this does nothing.
     * Only the first matching task is moved to the front, and with no match nothing happens.
     */
    internal fun moveLauncherTaskToFront() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activityManager =
                getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.appTasks
                .firstOrNull {
                    it.taskInfo.isLauncherTask()
                }?.moveToFront()
        }
    }

    /**
     * Only the simple class name is compared: "x.y.TvMainActivity" becomes "TvMainActivity" and
     * matches. A null baseActivity gives null, which never equals the string, so the result is
     * false.
     */
    private fun ActivityManager.RecentTaskInfo.isLauncherTask() =
        baseActivity?.className
            ?.substringAfterLast('.') == "TvMainActivity"

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        pictureInPictureController.onPictureInPictureModeChanged(isInPictureInPictureMode)
    }

    // Restarts the player screen in a fresh task for the new intent
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        finishAndRemoveTask()
        startActivity(intent)
    }

    /**
     * Every event, key down and key up alike, first counts as user interaction for the
     * still-watching and pause-ad features. While innovidVisibilityUseCase() is true, only normal
     * window dispatch runs and the player overlays are skipped.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        stillWatchingViewModel.onUserInteraction()
        userInteractionsOnPauseAds.emit()
        val handledByInnovid = if (innovidVisibilityUseCase()) {
            super.dispatchKeyEvent(event)
        } else {
            // The selector sees every event, but its return value is ignored, so it never stops
            // the event from reaching the lower controls.
            multiChannelSelectorViewModel.dispatchKeyEvent(event)
            // For example, if the lower controls consume the event, takeIf gives null and the
            // elvis yields true. If they do not, and the caption check returns false, the result
            // is false and the window's normal dispatch runs.
            val handledByLowerControls =
                controlsKeyEventDispatcher.didLowerControlsConsumeEvent(
                    event = event,
                    lowerControlsViewModel = lowerControlsViewModel,
                    isPauseAdOverlayVisible = pauseAdOverlayVisible
                ).takeIf { !it }
                    ?.let { closedCaptionConsumeEvent(event) }
                    ?: true
            handledByLowerControls ||
                super.dispatchKeyEvent(event)
        }

        return handledByInnovid
    }

    /**
     * This clicks only on a center key-down during live playback with the caption button focused.
     * Because performClick is last in the chain, it runs only when all the other checks pass.
     */
    private fun closedCaptionConsumeEvent(
        event: KeyEvent
    ): Boolean? =
        closedCaptionButtonView?.let {
            event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER &&
                event.action == KeyEvent.ACTION_DOWN &&
                isLiveActivity() &&
                it.isFocused &&
                it.performClick()
        }

    /**
     * The consumer is registered on the surface view's availability signal. The player is created
     * in that consumer, not here.
     */
    private fun initializePlayer(): StickySignal<View>? =
        findViewById<VideoSurfaceView>(com.melvezo.android.R.id.video_player)
            ?.viewAvailableSignal
            ?.notify(true, playerSurfaceConsumer)

    /**
     * This property is built during construction, before onCreate, so it exists when
     * initializePlayer registers it. A null surface is ignored and leaves player unassigned. Each
     * call that does receive a surface assigns a new player from the container's current children
     * and the dai container.
     */
    private val playerSurfaceConsumer = Consumer<View> { surface ->
        if (surface == null)
            return@Consumer

        val videoContainer = findViewById<View>(R.id.video_container)
        val daiContainer = videoContainer.findViewById<ViewGroup>(
            com.melvezo.android.R.id.dai_ui_container
        )

        player = initializePlayer(
            this,
            PlayerSurface(surface),
            DaiOverlayViews(videoContainer.extractChildren()),
            DaiSurface(daiContainer)
        )
    }

    /**
     * The consumer is unbound first, so a surface that appears later cannot build another player.
     * The precondition is that player has been assigned; otherwise the lateinit read throws.
     */
    private fun destroyPlayer() {
        findViewById<VideoSurfaceView>(com.melvezo.android.R.id.video_player)
            ?.viewAvailableSignal
            ?.unbind(playerSurfaceConsumer)
        player.lifecycleApi.destroy()
    }

    private fun getCastVideoItemArguments(castData: CastData): VideoItemMgidArgument {
        // Only the cast media id and the kids flag are carried over from the cast data.
        return VideoItemMgidArgument(castData.castMgid, castData.isKidsContent)
    }

    /**
     * The wait restarts each time the activity reaches STARTED and is cancelled on stop. When the
     * player reports a destroy event, the teardown runs through destroyFromInternalState, which
     * also disables the back callback.
     */
    private fun observePlayerDestroyLifecycle(): Job = lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            player.lifecycleApi.playerDestroyEvent.awaitMessage()
            this@TvPlayerActivity.destroyFromInternalState()
        }
    }

    internal fun applyVideoPlaybackResult(intent: Intent) {
        // A null season is stored as a null Serializable extra under this key.
        intent.putExtra("video_playback_current_season", tvPlayerViewModel.currentSeason as Serializable?)
    }

    /**
     * Only a VideoItemArgument whose video item is live counts as live. Every other argument type
     * returns false. It reads getArgument(), not videoArgumentProvider.
     */
    override fun isLiveActivity() =
        getArgument().let {
            it is VideoItemArgument && it.videoItem.isLive
        }

    /**
     * Setting lifecycleOwner lets LiveData-backed expressions in the layout update. Assigning
     * singleRecommendationViewModel here triggers its lazy creation.
     */
    private fun boundContentView() =
        DataBindingUtil.setContentView<TvActivityVideoPlayerBinding>(
            this,
            R.layout.tv_activity_video_player
        ).also {
            it.singleRecommendationViewModel = singleRecommendationViewModel
            it.errorViewModel = errorSlateViewModel.get()
            it.tvPlayerViewModel = tvPlayerViewModel
            it.lifecycleOwner = this
        }

    /**
     * The view model holds the container only through a WeakReference, so it keeps no strong
     * reference to this activity's views.
     */
    private fun setupViewModel(videoContainer: View) {
        lifecycle.addObserver(tvPlayerViewModel.player)
        tvPlayerViewModel.initPlayer(WeakReference(videoContainer))
    }

    /**
     * A ViewStub's layoutResource must be set before inflate(), so the live or on-demand layouts
     * are chosen first. In the live case, the same inflated views are bound again with extra
     * variables. DataBindingUtil.bind returns the existing binding for a view that is already
     * bound, so those variables are added to one binding.
     */
    private fun setupMediaControls() {
        val upperControlsStub: ViewStub = findViewById(R.id.upper_controls_stub)
        val lowerControlsStub: ViewStub = findViewById(R.id.lower_controls_stub)

        val isLive = isLiveActivity()

        if (isLive) {
            upperControlsStub.layoutResource = R.layout.tv_player_upper_controls_live
            lowerControlsStub.layoutResource = R.layout.tv_player_lower_controls_live
        } else {
            upperControlsStub.layoutResource = R.layout.tv_player_upper_controls
            lowerControlsStub.layoutResource = R.layout.tv_player_lower_controls
        }

        val upperControlsView = upperControlsStub.inflate().also {
            bindStub(it, BR.playerMetaViewModel, playerMetaViewModel)
        }
        val lowerControlsView = lowerControlsStub.inflate().also {
            bindStub(it, BR.lowerControlsViewModel, lowerControlsViewModel)
        }

        if (isLive) {
            bindStub(
                lowerControlsView,
                BR.multiChannelSelectorViewModel,
                multiChannelSelectorViewModel
            )
            bindStub(upperControlsView, BR.multiChannelSelectorViewModel, multiChannelSelectorViewModel)
            bindStub(upperControlsView, BR.epgViewModel, epgViewModel)
        }
    }

    /**
     * These view models are created on first use through their providers, and lazy caches each
     * result. The first access, often from boundContentView or setupMediaControls, fixes the
     * instance for the rest of the activity's life.
     */
    private val playerMetaViewModel: PlayerMetaViewModel by lazy { playerMetaViewModelProvider.provide() }
    private val lowerControlsViewModel: LowerControlsViewModel by lazy { lowerControlsViewModelProvider.provide() }
    private val singleRecommendationViewModel: TvSingleRecommendationViewModel by lazy { tvSingleRecommendationViewModelProvider.provide() }
    private val stillWatchingViewModel: StillWatchingViewModel by lazy { tvStillWatchingViewModelProvider.provide() }
    private val upNextViewModel: UpNextViewModel by lazy { upNextViewModelProvider.provide() }
    private val multiChannelSelectorViewModel: MultiChannelSelectorViewModel by lazy { multiChannelSelectorViewModelProvider.provide() }
    private val epgViewModel: EpgViewModel by lazy { epgViewModelProvider.provide() }
    private val paladinToastViewModel: PaladinToastViewModel by viewModels()

    /**
     * The navigation controller receives the main, error-slate and still-watching view models in
     * one call.
     */
    private fun observeViewModel() {
        navigationController.observe(
            tvPlayerViewModel = tvPlayerViewModel,
            errorSlateViewModel = errorSlateViewModel.get(),
            stillWatchingViewModel = stillWatchingViewModel
        )
    }

    /**
     * If the stub id is not in the current layout, findViewById returns null and nothing is
     * registered.
     */
    private fun observeSingleRecommendationVisibility() {
        findViewById<ViewStub>(R.id.single_recommendation_container_stub)?.let { stub ->
            singleRecommendationInflater.inflateWhenNeeded(
                stub = stub,
                viewModel = singleRecommendationViewModel
            )
        }
    }

    /**
     * This takes the same route as destroyFromUser but leaves skipOverlays false. The
     * multi-channel selector and lower controls can therefore still consume the press.
     */
    private fun observeVoiceControlsManagerEvents() {
        voiceControlsManager.get().voiceStopEvent.observe(this) {
            if (!parentIntentNavigationController.onBackPressed(this)) {
                this@TvPlayerActivity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun observeUpNextVisibility() {
        // As with the other stubs, a missing up-next stub means up next is never inflated.
        findViewById<ViewStub>(R.id.up_next_stub)?.let {
            upNextViewStubInflater.inflateWhenNeeded(it, upNextViewModel)
        }
    }

    /**
     * When the view is not a data-binding layout, bind returns null and the variable is silently
     * not set.
     */
    private fun bindStub(v: View, variableId: Int, value: Any) {
        val binding: ViewDataBinding? = DataBindingUtil.bind(v)
        binding?.let {
            it.setVariable(variableId, value)
            it.lifecycleOwner = this
        }
    }

    private fun observeMultiChannelSelectorVisibility() {
        findViewById<ViewStub>(R.id.multi_channel_selector_container_stub)?.let { stub ->
            multiChannelSelectorInflater.inflateWhenNeeded(
                stub = stub,
                multiChannelSelectorViewModel = multiChannelSelectorViewModel
            )
        }
    }

    /**
     * The EPG is wired only when its stub exists in the inflated layout.
     */
    private fun observeEpgVisibility() {
        findViewById<ViewStub>(R.id.epg_container_stub)?.let { stub ->
            epgInflater.inflateWhenNeeded(stub = stub, epgViewModel = epgViewModel)
        }
    }

    /**
     * Only observeStillWatchingVisibilityIfEnabled calls this, after checking the feature flag.
     */
    private fun observeStillWatchingVisibility() {
        findViewById<ViewStub>(R.id.are_you_still_watching_container_stub)?.let { stub ->
            stillWatchingViewModelInflater.inflateWhenNeeded(
                stub = stub,
                stillWatchingViewModel = stillWatchingViewModel
            )
        }
    }

    /**
     * Every call of this hook updates the content context and may show the sign-in toast.
     */
    override fun onActivityPreStart() {
        super.onActivityPreStart()
        updateContentContext()
    }

    private fun showSuccessfulSignInToast(hasSignedIn: Boolean) {
        // The toast needs both a successful sign-in on the argument and the feature flag turned
        // on.
        if (hasSignedIn && featureFlagValueProvider.isEnabled(FeatureFlag.SINGLE_PALADIN_TOAST_ENABLED)) {
            paladinToastViewModel.show(toastDataProvider.getToastData())
        }
    }

    private fun updateContentContext() {
        // blockingGet is called twice, and each call waits on the provider on the calling thread.
        // A collection counts as kids content if any item is: for example, items [false, true]
        // give true. A null argument falls to else, and a null flag becomes false.
        val isKidsMode = when (val arg = videoArgumentProvider.argument.blockingGet()) {
            is VideoItemArgument -> arg.videoItem.isKidsContent
            is CollectionArgument -> arg.modelsData.any { it.isKidsContent }
            is SeriesItemArgument -> arg.seriesItem.isKidsContent
            is VideoItemMgidArgument -> arg.isKidsContent
            else -> false
        } ?: false
        val hasSignedIn = videoArgumentProvider.argument.blockingGet()?.successfulSignIn != null
        appContentContextUpdater.onContentScreenEntered(isKidsMode)

        showSuccessfulSignInToast(hasSignedIn)
    }

    /**
     * Collection runs only while the activity is at least STARTED. It is cancelled on stop and
     * starts again from the flow on the next start.
     */
    private fun observerPauseAdOverlayAndToggleControls() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                pauseAdVisibilityState.toggleControls(this@TvPlayerActivity)
            }
        }
    }

    private fun setupScreenSecurityPolicy() {
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays. It is applied
        // only when the build config turns content protection on.
        if (appBuildConfig.contentProtectionEnabled) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    private fun observeStillWatchingVisibilityIfEnabled() {
        // The flag is checked once, in onCreate. If it is off, the still-watching stub is never
        // inflated for this activity.
        if (featureFlagValueProvider.isEnabled(FeatureFlag.ARE_YOU_STILL_WATCHING)) {
            observeStillWatchingVisibility()
        }
    }
}
