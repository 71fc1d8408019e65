/*
 * Hosts full-screen video playback and ties the injected helpers, view models and layout together.
 * onCreate sets up the argument and plugins, builds the data-bound layout by inflating its view
 * stubs, hands a player view to VideoViewModel, and then registers LiveData observers. These
 * observers route events from the view models, the cast strategy and the error slate back into the
 * view model or onto the screen. A watchdog service is started and bound in onCreate and is
 * unbound and stopped in onDestroy. Other lifecycle callbacks are forwarded to the view models,
 * and back navigation returns the current season and episode as the activity result.
 */
package com.ralleria.android.neutron.player

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sybenia.shared.android.ktx.adjustSystemUIVisibilityForFullScreen
import com.sybenia.shared.android.ktx.openUrl
import com.sybenia.shared.android.ktx.setKeepScreenOn
import com.sybenia.shared.livedata.observe
import com.sybenia.shared.livedata.observeEmptyEvent
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.commons.navigation.ParentIntentNavigationController
import com.ralleria.android.neutron.commons.ui.ToastDisplaySignal
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.commons.viewmodel.ViewModelFactory
import com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonInitializer
import com.ralleria.android.neutron.modulesapi.chromecast.CastConstantProvider
import com.ralleria.android.neutron.modulesapi.chromecast.strategy.CastVideoStrategy
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel
import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument
import com.ralleria.android.neutron.modulesapi.player.plugin.PlayerPluginActivityBinder
import com.ralleria.android.neutron.modulesapi.player.state.PlayerActivityState
import com.ralleria.android.neutron.modulesapi.player.upsell.mobile.MobileUpsellPlayerViewModel
import com.ralleria.android.neutron.modulesapi.recommendations.mobile.RecommendationsTrayViewModel
import com.ralleria.android.neutron.modulesapi.upnext.mobile.MobileUpNextViewModel
import com.ralleria.android.neutron.player.contentrating.UpperControlsContentRatingViewModel
import com.ralleria.android.neutron.player.databinding.ActivityVideoBinding
import com.ralleria.android.neutron.player.internal.VideoArgumentProviderImpl
import com.ralleria.android.neutron.player.internal.navigation.VideoNavigationController
import com.ralleria.android.neutron.player.mediator.delegate.ScreenOnTracker
import com.ralleria.android.neutron.player.ui.VideoPlayerView
import com.ralleria.android.neutron.player.ui.VideoPlayerViewHolder
import com.ralleria.android.neutron.player.watchdog.PlayerWatchdogService
import com.ralleria.android.neutron.related.video.integrationapi.viewmodel.RelatedTrayViewModel
import com.quadafen.android.neutron.player.commons.reporting.VideoReporter
import com.quadafen.android.player.controls.interaction.MediaControlsTriggerRelativeLayout
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.utils.delegates.viewbinding.bindOptionalView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills the injected fields during super.onCreate, so no injected field may be read before
 * that call.
 */
@AndroidEntryPoint
@Suppress("TooManyFunctions")
class VideoActivity : Hilt_VideoActivity() {

    @Inject
    lateinit var appLocalConfig: AppLocalConfig

    @Inject
    internal lateinit var castButtonInitializer: CastButtonInitializer

    @Inject
    lateinit var pageNameProvider: CastConstantProvider

    @Inject
    lateinit var castVideoStrategy: CastVideoStrategy

    /**
     * The dagger.Lazy wrapper means the navigation controller is built only on the first get(),
     * which happens in setupViewModel.
     */
    @Inject
    internal lateinit var navigationController: dagger.Lazy<VideoNavigationController>

    @Inject
    internal lateinit var errorSlateViewModel: ErrorSlateViewModel

    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    @Inject
    lateinit var recommendationsTrayViewModelProvider: ExternalViewModelProvider<RecommendationsTrayViewModel>

    /**
     * Resolved from the provider on first access. That first access happens in setupContentView or
     * setupViewModel, after injection has run.
     */
    private val recommendationsTrayViewModel by lazy {
        recommendationsTrayViewModelProvider
            .provide()
    }

    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    @Inject
    lateinit var upNextViewModelProvider: ExternalViewModelProvider<MobileUpNextViewModel>

    private val upNextViewModel: MobileUpNextViewModel by lazy {
        upNextViewModelProvider.provide()
    }

    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    @Inject
    lateinit var upsellEndcardViewModelProvider: ExternalViewModelProvider<MobileUpsellPlayerViewModel>

    private val upsellEndcardViewModel by lazy {
        upsellEndcardViewModelProvider.provide()
    }

    @Inject
    lateinit var playerFlavorConfig: PlayerFlavorConfig

    /**
     * This may be injected as null, so every use goes through a safe call, and the layout can
     * receive null as its toast view model.
     */
    @JvmField
    @Inject
    var successfulSignInViewModel: SuccessfulAuthMessageViewModel? = null
    /**
     * Set at most once, in onCreate, when the argument carries a successful sign-in. It is handed
     * to the layout binding so the layout can show the toast.
     */
    private val showSuccessfulSignInToastEvent = SingleLiveEvent<ToastDisplaySignal>()

    @Inject
    lateinit var playerPluginBinder: PlayerPluginActivityBinder

    @Inject
    lateinit var screenOnTracker: ScreenOnTracker

    @Inject
    lateinit var playerActivityState: PlayerActivityState

    @Inject
    lateinit var reporter: VideoReporter

    @Inject
    internal lateinit var parentIntentNavigationController: ParentIntentNavigationController

    @Inject
    internal lateinit var videoArgumentProvider: VideoArgumentProviderImpl

    /**
     * Read lazily from the saved-state bundle. Its first read is in onCreate, where it initializes
     * videoArgumentProvider.
     */
    private val argument: VideoActivityArgument by lazy { fromSavedStateBundle() }

    /**
     * The viewModels() delegate scopes these to the activity, so they survive configuration
     * changes while the layout and observers are rebuilt.
     */
    private val videoViewModel: VideoViewModel by viewModels()
    private val relatedTrayViewModel: RelatedTrayViewModel by viewModels()
    private val pageViewViewModel: VideoPageViewViewModel by viewModels()

    /**
     * This is null when the layout has no media route stub, and initCast then skips cast setup
     * entirely.
     */
    private val mediaRouteButtonStub by bindOptionalView<ViewStub>(R.id.media_route_button_stub)

    @Inject
    lateinit var upperControlsContentRatingViewModelFactory: ViewModelFactory<UpperControlsContentRatingViewModel>

    private val upperControlsContentRatingViewModel: UpperControlsContentRatingViewModel by viewModels {
        upperControlsContentRatingViewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any other setup, so that anything reading the video argument through the
        // provider sees this activity's argument.
        videoArgumentProvider.initialize(argument)
        playerActivityState.resetState()
        playerPluginBinder.bind(this)
        pageViewViewModel.listenForPageView(this)

        setupScreenSecurityPolicy()
        // Must come before setupViewModel and initCast, because both look up views that exist only
        // after the content view is set.
        setupContentView()
        setupViewModel(savedInstanceState)
        initCast()
        observeEmptyEvent(videoViewModel.errorEvent) {
            showError()
        }
        observe(videoViewModel.isAd) { isAd ->
            castButtonInitializer.changeIsAdPlayingStatus(isAd)
        }

        // The toast signal is set after setupContentView has already bound it with this activity
        // as lifecycle owner, so the layout picks up the new value.
        if (argument.successfulSignIn != null) {
            successfulSignInViewModel?.onSuccessfulSignInReceived(argument.successfulSignIn)
            showSuccessfulSignInToastEvent.value = ToastDisplaySignal
        }

        observe(videoViewModel.currentVideoItem) { videoItem ->
            upperControlsContentRatingViewModel.onVideoItemUpdated(videoItem)
            // This is true only when the current item's type is ShowVideo.Live. A null item gives
            // false.
            castButtonInitializer.changeIsLiveContentStatus(videoViewModel.currentVideoItem.value?.type == EntityType.ShowVideo.Live)
        }
        observe(screenOnTracker.keepScreenOn) { keepScreenOn ->
            setKeepScreenOn(keepScreenOn)
        }
        // Each cast event is forwarded unchanged to the view model through a method reference.
        observe(castVideoStrategy.events, videoViewModel::onCastVideoEvent)
        observe(errorSlateViewModel.errorCallToAction) {
            videoViewModel.onError(it)
        }

        // The watchdog is both started and bound. onDestroy undoes these two steps in reverse
        // order: it unbinds first and then stops the service.
        Intent(this, PlayerWatchdogService::class.java).also { intent ->
            startService(intent)
            val flag = 0x00000001
            bindService(intent, serviceConnection, flag)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unbindService(serviceConnection)
        Intent(this, PlayerWatchdogService::class.java).let {
            stopService(it)
        }
    }

    /**
     * The binder is cast to PlayerWatchdogService.LocalBinder, so the service must be bound in
     * this process. On connection, the service is handed to the view model and kept for later
     * disconnection.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            (service as PlayerWatchdogService.LocalBinder)
                .service
                .also {
                    videoViewModel.bindWatchdog(it)
                    playerWatchdogService = it
                }
        }

        // The player is unbound from the watchdog and the reference is cleared, so a later
        // disconnection finds null and does nothing.
        override fun onServiceDisconnected(name: ComponentName) {
            playerWatchdogService?.unbindPlayer()
            playerWatchdogService = null
        }
    }

    /**
     * Non-null only between a connection and a disconnection of the watchdog service.
     */
    private var playerWatchdogService: PlayerWatchdogService? = null

    private fun setupScreenSecurityPolicy() {
        if (appLocalConfig.isProduction()) {
            // This will prevent screen recording and screenshots from Recent Activities Window and Apps Drawer
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    private fun setupContentView() {
        val binding = DataBindingUtil.setContentView<ActivityVideoBinding>(this, R.layout.activity_video)
        binding.toastDisplaySignal = showSuccessfulSignInToastEvent
        binding.toastViewModel = successfulSignInViewModel
        binding.viewModel = videoViewModel
        binding.upNextViewModel = upNextViewModel
        binding.upsellEndcardViewModel = upsellEndcardViewModel
        // Tells the layout which binding variable id to use when passing the toast view model into
        // its included views.
        binding.toastViewModelBindingId = BR.viewModel
        binding.lifecycleOwner = this

        // Live playback gets the live controls and the live loading panel and has no loading back
        // button. Every other argument gets the standard layouts plus the back button.
        if (isLiveActivity()) {
            setUpMediaControls(R.layout.video_media_controls_live)
            inflateLoadingPanel(R.layout.video_loading_panel_live)
        } else {
            setUpMediaControls(R.layout.video_media_controls)
            inflateLoadingPanel(R.layout.video_loading_panel)
            inflateAndSetupLoadingBackButton()
        }

        // The error slate and upsell endcard stubs are inflated eagerly, so their views and
        // bindings exist before any error or endcard event arrives.
        findViewById<ViewStub>(R.id.video_error_slate).setupViewStub()
        findViewById<ViewStub>(R.id.video_upsell_endcard_frame).setupViewStub()
    }

    private fun setUpMediaControls(layoutId: Int) {
        // The layout resource must be set before inflation. The second findViewById still finds
        // the same stub because it has not yet been inflated.
        findViewById<ViewStub>(R.id.video_media_controls_frame).setLayoutResource(layoutId)
        findViewById<ViewStub>(R.id.video_media_controls_frame).setupViewStub {
            // A safe call is used because a controls layout may lack the recommendations stub, in
            // which case no tray is inflated.
            it.findViewById<ViewStub>(R.id.recommendations_root_stub)?.setupViewStub()
        }
    }

    /**
     * Inflates the stub and, when the inflated layout is a data-binding layout, offers it every
     * shared view model. setVariable returns false for variables the layout does not declare, so
     * one helper serves every stub. A non-binding layout gives a null binding, which skips the
     * variables but still runs the callback.
     */
    private fun ViewStub.setupViewStub(doOnInflated: ((View) -> Unit)? = null) {
        inflate().also { rootView ->
            val binding = DataBindingUtil.bind<ViewDataBinding>(rootView)
            binding?.let {
                binding.setVariable(
                    relatedTrayViewModel.getBindingVariableId(),
                    relatedTrayViewModel
                )
                binding.setVariable(BR.viewModel, videoViewModel)
                binding.setVariable(BR.recommendationsViewModel, recommendationsTrayViewModel)
                binding.setVariable(
                    BR.upperControlsContentRatingViewModel,
                    upperControlsContentRatingViewModel
                )
                binding.setVariable(BR.upsellEndcardViewModel, upsellEndcardViewModel)
                // The error slate view model is bound only when the flavor config supplies a
                // binding id for it.
                val errorViewModelBindingId = playerFlavorConfig.authErrorViewModelBinding
                if (errorViewModelBindingId != null) {
                    binding.setVariable(errorViewModelBindingId, errorSlateViewModel)
                }
                binding.lifecycleOwner = this@VideoActivity
            }
            // Runs after the bindings are set, so nested stubs are inflated inside an
            // already-bound parent.
            doOnInflated?.invoke(rootView)
        }
    }

    private fun inflateLoadingPanel(loadingPanelLayout: Int) {
        // The loading panel layout is swapped in before inflation, as with the media controls.
        findViewById<ViewStub>(R.id.loading_panel_stub).setLayoutResource(loadingPanelLayout)
        val binding =
            DataBindingUtil.bind<ViewDataBinding>(findViewById<ViewStub>(R.id.loading_panel_stub).inflate())
        binding?.setVariable(BR.viewModel, videoViewModel)
    }

    private fun inflateAndSetupLoadingBackButton() {
        val binding = DataBindingUtil.bind<ViewDataBinding>(
            findViewById<ViewStub>(R.id.video_loading_back_button).inflate()
        )
        binding?.setVariable(BR.viewModel, videoViewModel)
    }

    private fun setupViewModel(savedInstanceState: Bundle?) {
        // State is restored before initPlayer. initPlayer is told whether this is a recreation by
        // checking whether a saved bundle exists.
        savedInstanceState?.let { videoViewModel.onRestoreInstanceState(it) }
        val videoView: VideoPlayerView =
            VideoPlayerViewHolder(findViewById<MediaControlsTriggerRelativeLayout>(R.id.video_container))
        videoViewModel.initPlayer(videoView, savedInstanceState != null)
        // The get() call creates the navigation controller here, and it observes the video, error
        // slate and recommendations view models.
        navigationController.get().observe(videoViewModel, errorSlateViewModel, recommendationsTrayViewModel)
        observeEmptyEvent(videoViewModel.backButtonClicked) {
            onBackPressed()
        }
        // Each clickthrough URL emitted by the upsell endcard is opened directly. Closing the
        // endcard behaves like a back press.
        observe(upsellEndcardViewModel.clickthroughButtonClicked) { url -> openUrl(url) }
        observeEmptyEvent(upsellEndcardViewModel.onCloseButtonClicked) {
            onBackPressed()
        }
    }

    private fun initCast() {
        // No cast button is set up when the optional stub is absent.
        mediaRouteButtonStub?.let {
            castButtonInitializer.initialize(it, lifecycle)
            castButtonInitializer.changeButtonColor(R.color.colorUI15)
        }
    }

    override fun onStart() {
        super.onStart()
        videoViewModel.onViewStarted()
    }

    /**
     * The stop is forwarded to all four view models that track visibility.
     */
    override fun onStop() {
        super.onStop()
        videoViewModel.onViewStopped()
        upNextViewModel.onViewStopped()
        upsellEndcardViewModel.onViewStopped()
        recommendationsTrayViewModel.onViewStopped()
    }

    override fun onResume() {
        super.onResume()
        adjustSystemUIVisibilityForFullScreen()
        pageNameProvider.setPageName(CastConstantProvider.Page.VIDEO_PLAYER)
        videoViewModel.onViewResumed()
    }

    override fun onPause() {
        // The view model is paused before super.onPause, while the activity is still in the
        // resumed state.
        videoViewModel.onViewPaused()
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the paywall
        if (requestCode == 19803) {
            // Results with any other request code are ignored beyond the default handling.
            videoViewModel.onPaywallResult()
        }
    }

    override fun onBackPressed() {
        // The back press is reported with the current item, which may be null, before navigating
        // away.
        reporter.onBackPressed(videoViewModel.currentVideoItem.value)
        goBack()
    }

    /**
     * The result is always RESULT_CANCELED, with season and episode extras that are null when no
     * item is loaded.
     */
    fun goBack() {
        Intent().apply {
            putExtra(
                "video_playback_current_season",
                videoViewModel.currentVideoItem.value?.seasonNumber
            )
            putExtra(
                "video_playback_current_episode",
                videoViewModel.currentVideoItem.value?.episodeNumber
            )
        }.also {
            setResult(Activity.RESULT_CANCELED, it)
        }
        // The parent-intent controller may handle the back press itself. Only when it returns
        // false is the state marked as closing and the default back behaviour run.
        if (parentIntentNavigationController.onBackPressed(this).not()) {
            playerActivityState.setClosing()
            super.onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super, so the view model's state is added to the bundle that the framework
        // has already filled.
        videoViewModel.onSaveInstanceState(outState)
    }

    private fun showError() {
        findViewById<View>(R.id.error_slate_container).visibility = View.VISIBLE
        // Sets the error container to visible and fills the error text with the fixed "video
        // unavailable" string.
        findViewById<TextView>(R.id.error_slate).text = getString(R.string.error_video_unavailable)
    }

    private fun isLiveActivity(): Boolean {
        // True only for a VideoItemArgument whose item reports isLive(). Every other argument kind
        // counts as non-live.
        return argument.let { it is VideoActivityArgument.VideoItemArgument && it.videoItem.isLive() }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The focus change is forwarded so the view model can react to the window gaining or
        // losing focus.
        videoViewModel.onWindowFocusChanged(hasFocus)
    }
}
