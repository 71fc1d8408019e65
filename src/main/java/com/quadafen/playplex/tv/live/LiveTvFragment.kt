/*
 * Hosts a live TV screen: it injects view models and player collaborators, binds them into the
 * layout, and wires the video container to the player mediator and media-session objects.
 * Injection runs before the binding is built, because the binding reads the injected view models.
 * While resumed, the screen keeps the window awake and listens for global focus changes, showing
 * the player controls whenever focus leaves the video container. Keys that arrive while navigation
 * has focus also reveal the controls, and play keys toggle playback.
 */
package com.quadafen.playplex.tv.live

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import com.quadafen.playplex.R
import com.quadafen.playplex.configuration.HardwareConfig
import com.quadafen.playplex.databinding.TvFragmentLiveBinding
import com.quadafen.playplex.databinding.leanback.BindableRowsFragment
import com.quadafen.playplex.details.VideoAuthChecker
import com.quadafen.playplex.tv.common.nav.CommonTvNavigator
import com.quadafen.playplex.tv.navigation.NavigationViewModel
import com.quadafen.playplex.tv.player.PlayerMediatorWrapperView
import com.quadafen.playplex.tv.player.PlayerViewModel
import com.quadafen.playplex.tv.voice.ReportGoogleVoiceEvent
import com.quadafen.playplex.tv.voice.mediasession.PlayerMediaSession
import com.quadafen.playplex.tv.voice.mediasession.PlayerMediaSessionEvents
import com.quadafen.playplex.utils.keepOff
import com.quadafen.playplex.utils.keepOn
import com.quadafen.playplex.video.delegates.PlayerMediator
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class LiveTvFragment : BindableRowsFragment<TvFragmentLiveBinding>() {

    @Inject
    lateinit var liveTvViewModel: LiveTvViewModel

    @Inject
    lateinit var playerViewModel: PlayerViewModel

    @Inject
    lateinit var playerMediator: PlayerMediator

    @Inject
    lateinit var videoAuthChecker: VideoAuthChecker

    @Inject
    lateinit var tvNavigator: CommonTvNavigator

    @Inject
    lateinit var navigationViewModel: NavigationViewModel

    private var playerMediatorWrapperView: PlayerMediatorWrapperView? = null

    @Inject
    lateinit var hardwareConfig: HardwareConfig

    @Inject
    lateinit var playerMediaSessionEvents: PlayerMediaSessionEvents

    @Inject
    lateinit var playerMediaSession: PlayerMediaSession

    @Inject
    lateinit var reportGoogleVoiceEvent: ReportGoogleVoiceEvent

    /**
     * Created lazily on first access, which happens in injectDependenciesOnCreate, and scoped to
     * this fragment through ViewModelProviders.
     */
    private val signInActionFrameViewModel: SignInActionFrameViewModel by lazy {
        ViewModelProviders.of(this).get(SignInActionFrameViewModel::class.java)
    }

    /**
     * Runs on every focus change in the tree. A null wrapper makes the comparison false, so the
     * else branch runs instead of showing controls. When focus lands on the lower controls root
     * itself, it is passed down to the live status child if one exists.
     */
    private val globalFocusChangedListener =
            ViewTreeObserver.OnGlobalFocusChangeListener { _, newFocus ->
                if (playerMediatorWrapperView?.hasFocus() == false)
                    showOverlay()
                else if (newFocus != null && newFocus.id == R.id.lower_controls_root) {
                    newFocus.findViewById<View>(R.id.controls_live_status)?.requestFocus()
                }
            }

    private lateinit var rootView: View

    override fun getBindableLayoutId() = R.layout.tv_fragment_live

    override fun injectDependenciesOnCreate(savedInstanceState: Bundle?) {

        AndroidSupportInjection.inject(this)

        // The binding later reads this same player view model back through
        // liveTvViewModel.playerViewModel, so this call must come first.
        liveTvViewModel.setPlayerViewModel(playerViewModel)
        signInActionFrameViewModel.setNavigator(tvNavigator)
    }

    override fun getBindingOnViewCreated(bindableView: View, savedInstanceState: Bundle?): TvFragmentLiveBinding {

        val binding = TvFragmentLiveBinding.bind(bindableView).apply {

            liveViewModel = liveTvViewModel
            playerViewModel = liveTvViewModel.playerViewModel
            signInActionFrameViewModel = this@LiveTvFragment.signInActionFrameViewModel
            lifecycleOwner = this@LiveTvFragment
        }

        // addListeners and removeListeners depend on this being assigned, so onResume must not run
        // before the view is created.
        rootView = bindableView

        val videoContainer: PlayerMediatorWrapperView = rootView.findViewById(R.id.video_container)

        // The field holds whatever initialize returns, and every later use goes through a
        // null-safe call.
        playerMediatorWrapperView = videoContainer.initialize(
                playerMediator,
                videoAuthChecker,
                hardwareConfig,
                playerMediaSessionEvents,
                playerMediaSession,
                reportGoogleVoiceEvent)

        handleKeypadWhenNavigationFocused()

        return binding
    }

    override fun onResume() {
        super.onResume()
        // Paired with keepOff in onPause so the screen stays awake only while the fragment is
        // resumed.
        activity?.window.keepOn()
        addListeners()
    }

    override fun onPause() {
        activity?.window.keepOff()
        removeListeners()
        // Playback is paused before super.onPause, after the focus listener has been detached.
        playerMediatorWrapperView?.pauseVideo()
        super.onPause()
    }

    override fun onBindingReleasedOnViewDestroyed(binding: TvFragmentLiveBinding) {
        // Only the live view model is cleared from the binding here.
        binding.liveViewModel = null
    }

    private fun addListeners() {
        rootView.viewTreeObserver.addOnGlobalFocusChangeListener(globalFocusChangedListener)
    }

    private fun removeListeners() {
        rootView.viewTreeObserver.removeOnGlobalFocusChangeListener(globalFocusChangedListener)
    }

    private fun showOverlay() {
        playerMediatorWrapperView?.showAllControls()
    }

    private fun handleKeypadWhenNavigationFocused() {
        // DPAD and play key codes do not overlap, so at most one branch runs for each key.
        navigationViewModel.setKeyDownListener { keyCode, _ ->
            if (isAnyDpadKey(keyCode))
                showOverlay()

            if (isPlayPauseKey(keyCode)) {
                showOverlay()
                playerMediatorWrapperView?.playPauseVideo()
            }
        }
    }

    /**
     * Left and right do not match, so horizontal presses leave the overlay unchanged.
     */
    private fun isAnyDpadKey(keyCode: Int): Boolean =
            keyCode == KeyEvent.KEYCODE_DPAD_UP
                    || keyCode == KeyEvent.KEYCODE_DPAD_DOWN
                    || keyCode == KeyEvent.KEYCODE_DPAD_CENTER

    /**
     * The dedicated pause key code does not match, so only play/pause and play toggle playback.
     */
    private fun isPlayPauseKey(keyCode: Int): Boolean =
            keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                    || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY
}
