/*
 * Drives a TV playback session. Each content change from PlayerContent is saved as last played,
 * checked for sign-in where required, and then has its playhead and mgid loaded together before
 * the item is initialised and played. Player bus events feed LiveData and one-shot events the
 * activity observes: keep-screen-on, finish, auth navigation and errors. Lifecycle callbacks
 * handle watch-next progress, full-screen reports and advert-ID refresh, while screen and HDMI
 * events pause or resume playback. initPlayer must be called after construction to start the
 * content and playback subscriptions, and onCleared tears down the player, session and
 * subscriptions.
 */
package com.ralleria.playplex.tv.player.internal
import android.app.Activity
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.player.commons.api.LastPlayedEpisodeInfoRepository
import com.sybenia.android.neutron.player.commons.api.PlayerMgidUseCase
import com.sybenia.android.neutron.player.commons.api.playhead.GetSessionPlayheadUseCase
import com.sybenia.shared.android.device.AndroidVersions
import com.sybenia.shared.android.device.screen.ScreenEvent
import com.sybenia.shared.android.device.screen.ScreenStateProvider
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.rx.subscription.subscribeOnIoObserveOnMain
import com.ralleria.android.neutron.modulesapi.channel.ChannelsController
import com.ralleria.android.neutron.modulesapi.player.LastPlayedEpisodeInfo
import com.ralleria.android.neutron.modulesapi.player.ads.AdvertIdUseCase
import com.ralleria.android.neutron.modulesapi.player.closingcredits.ClosingCreditsVisibility
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.endaction.VideoEndActionOverlaysVisibility
import com.ralleria.android.neutron.modulesapi.player.endactions.EndActionManager
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.pictureinpicture.PictureInPicturePlayerViewModel
import com.ralleria.android.neutron.modulesapi.player.reporter.VideoEdenRelatedReporter
import com.ralleria.android.neutron.modulesapi.videoplayer.AdBegan
import com.ralleria.android.neutron.modulesapi.videoplayer.OnPlay
import com.ralleria.android.neutron.modulesapi.videoplayer.OnProgress
import com.ralleria.android.neutron.modulesapi.videoplayer.OnStop
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEvent
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.ralleria.playplex.tv.modulesapi.videoplayer.TvPlayer
import com.ralleria.playplex.tv.player.internal.reporting.SendDisplayAwarenessUseCase
import com.ralleria.playplex.tv.player.internal.reporting.TvPlayerScreenTracker
import com.ralleria.playplex.tv.player.internal.session.TvPlayerSessionManager
import com.quadafen.android.neutron.player.commons.PlayerContextWrapper
import com.quadafen.android.neutron.player.commons.reporting.VideoReporter
import com.quadafen.playplex.domain.config.SubscriptionTierProvider
import com.quadafen.playplex.tv.common.auth.AuthStatus
import com.quadafen.playplex.tv.common.auth.AuthStatusProvider
import com.quadafen.playplex.tv.common.auth.AuthStatusSignedIn
import com.quadafen.util.ErrorCallToAction
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.lang.ref.WeakReference
import javax.inject.Inject

private const val PREMIUM_SUBSCRIPTION_TIER = "premium"

/**
 * As a DefaultLifecycleObserver, it only receives onStart, onResume, onPause and onStop once the
 * host registers it on a lifecycle.
 */
class TvPlayerViewModel @Inject constructor(
    var player: TvPlayer,
    private val sessionManager: TvPlayerSessionManager,
    private val featuresConfig: TvFeaturesConfig,
    private val channelsController: ChannelsController,
    private val authStatusProvider: AuthStatusProvider,
    private val screenTracker: TvPlayerScreenTracker,
    private val controlsClientController: MediaControlsClientController,
    private val closingCreditsVisibility: ClosingCreditsVisibility,
    private val videoEndActionOverlaysVisibility: VideoEndActionOverlaysVisibility,
    private val videoPlayerEventBus: VideoPlayerEventBus,
    private val reporter: VideoReporter,
    private val videoEdenRelatedReporter: VideoEdenRelatedReporter,
    screenStateProvider: ScreenStateProvider,
    private val endActionManager: EndActionManager,
    private val playerContent: PlayerContent,
    private val playerContextWrapper: PlayerContextWrapper,
    private val advertIdUseCase: AdvertIdUseCase,
    private val sendDisplayAwarenessUseCase: SendDisplayAwarenessUseCase,
    private val playerMgidUseCase: PlayerMgidUseCase,
    private val mgidTemporaryMapper: MgidTemporaryMapper,
    private val subscriptionTierProvider: SubscriptionTierProvider,
    private val androidVersions: AndroidVersions,
    private val lastPlayedEpisodeRepository: LastPlayedEpisodeInfoRepository,
    private val getSessionPlayheadUseCase: GetSessionPlayheadUseCase
) : ViewModel(), PictureInPicturePlayerViewModel, DefaultLifecycleObserver {

    // Set only by onBackPressed and never cleared here, so after a back press onPause stops
    // raising voiceControlsPauseEvent.
    private var isBackButtonPressed = false
    // Becomes true on the first OnProgress event and stays true; while it is false, onStop sends
    // no full-screen report.
    private var isContentPlaying = false

    val authNavigationEvent = SingleLiveEvent<AuthStatus>()
    val finishActivityEvent = SingleLiveEvent<Void>()
    val keepScreenOnEvent = SingleLiveEvent<Boolean>()
    val voiceControlsPauseEvent = SingleLiveEvent<Void>()
    // Starts as NONE and is replaced on every content change; NONE items are never sent in
    // full-screen reports.
    private var currentVideoItem: VideoItem = VideoItem.NONE
    private val disposables = CompositeDisposable()
    // Lets the first onStart skip the advert-ID refresh, which initPlayer already runs before
    // content loads; later starts refresh it.
    private var firstTimeVisible = true
    // Passed to the reporter and then flipped on every report; only a true value lets onResume or
    // a content load send a report.
    private var publishFullScreenReport = true

    override val isAd: LiveData<Boolean>
    private val _currentVideoPlayerState: MutableLiveData<VideoPlayerEvent> =
        MutableLiveData<VideoPlayerEvent>()
    override val currentVideoPlayerState: LiveData<VideoPlayerEvent> = _currentVideoPlayerState
    override val errorEvent = SingleLiveEvent<Void>()

    // Season of the item from the latest content change, or null when that item has none.
    val currentSeason: Int? get() = currentVideoItem.seasonNumber

    // Compares the tier string exactly, so any other tier, including differently cased text,
    // counts as not premium.
    fun isPremiumUser(): Boolean =
        subscriptionTierProvider.getSubscriptionTier() == "premium"

    // Picture-in-picture is only checked from Android O, where the Activity flag exists;
    // non-Activity owners always count as not in PiP.
    private fun isInPipMode(owner: LifecycleOwner): Boolean {
        return androidVersions.sdkVersion() >= android.os.Build.VERSION_CODES.O &&
            (owner as? Activity)?.isInPictureInPictureMode == true
    }

    // Non-Activity owners count as not closing.
    private fun isPlayerClosing(owner: LifecycleOwner): Boolean {
        return (owner as? Activity)?.isFinishing ?: false
    }

    init {
        // The session manager is bound to the player before the screen-event subscription is set
        // up.
        sessionManager.init(player)

        // Screen events are followed from construction until onCleared clears the disposables,
        // independent of the lifecycle callbacks.
        screenStateProvider.screenEventObservable.subscribe(::handleScreenEvent)
            .addTo(disposables)

        subscribeToContentEndedEvent()

        isAd = player.isAdPlaying()
    }

    override fun onCleared() {
        // Progress is read from the session manager before it, the player and the content source
        // are torn down.
        updateWatchNextChannelIfPossible()
        playerContextWrapper.close()
        sessionManager.onCleared()
        player.destroy()
        disposables.clear()
        playerContent.dispose()
    }

    override fun onResume(owner: LifecycleOwner) {
        publishFullScreenReport(currentVideoItem)
    }

    override fun onStart(owner: LifecycleOwner) {
        if (!firstTimeVisible) {
            // Refreshes the advertising ID when the player returns to the foreground; nothing is
            // done with its outcome.
            disposables += advertIdUseCase.execute().subscribe()
        }
        firstTimeVisible = false
    }

    override fun onPause(owner: LifecycleOwner) {
        // In picture-in-picture nothing happens. Otherwise progress is saved and, unless the user
        // pressed back or the activity is finishing, voiceControlsPauseEvent fires.
        if (!isInPipMode(owner)) {
            updateWatchNextChannelIfPossible()
            if (!isBackButtonPressed && !isPlayerClosing(owner)) {
                voiceControlsPauseEvent.call()
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // isFromOnStop forces a report even when the flag is false, so a stop after playback
        // reports with the flag's current value.
        if (isContentPlaying) {
            publishFullScreenReport(currentVideoItem, true)
        }
        closingCreditsVisibility.resetState()
    }

    fun reload() {
        player.reload()
    }

    fun turnOnControls() {
        controlsClientController.turnOnControls()
    }

    fun turnOffControls() {
        controlsClientController.turnOffControls()
    }

    fun hideControls() {
        controlsClientController.hideControls()
    }

    fun onBackPressed(isUpNextOverlayVisible: Boolean, isErrorSlateVisible: Boolean) {
        // Marks the exit so the following onPause skips voiceControlsPauseEvent.
        isBackButtonPressed = true

        updateWatchNextChannelIfPossible()
        controlsClientController.hideControls()
        screenTracker.trackOnBackPressed(
            currentVideoItem,
            isUpNextOverlayVisible,
            isErrorSlateVisible
        )

        // Session and player are torn down immediately; onCleared later calls
        // sessionManager.onCleared and player.destroy again, so both must tolerate repeat calls.
        sessionManager.onCleared()
        player.destroy()
    }

    // Success resumes the current content directly, bypassing checkAuth; failure, or no current
    // content, finishes the activity unless a blocking overlay is showing.
    fun handleAuthMvpdResult(success: Boolean) {
        val contentResult = playerContent.getCurrentContentResult()
        if (success && contentResult != null) {
            loadSession(contentResult)
        } else {
            finishActivityIfPossible()
        }
    }

    fun onAuthorisationError() {
        finishActivityIfPossible()
    }

    fun onAuthMvpdResult(success: Boolean) = handleAuthMvpdResult(success)

    fun onAuthSuccess() = handleAuthMvpdResult(true)

    // The activity argument is unused; the error is only reported.
    fun onErrorCallToAction(activity: Activity, errorCallToAction: ErrorCallToAction) = onError(errorCallToAction)

    // Only a TvPlayerActivity is closed; for any other activity the call returns null and does
    // nothing.
    fun onErrorCallToActionClicked(activity: Activity) = (activity as? TvPlayerActivity)?.destroyFromUser()

    // Must run after construction to start content loading. Each call adds new subscriptions, so a
    // second call would process content and player events twice.
    fun initPlayer(playerContainer: WeakReference<View>) {
        player.init(playerContainer)

        subscribeToVideoItemUpdates()
        subscribeTvVideoPlayAndStop()
    }

    override fun onPictureInPictureModeChange(isInPictureInPictureMode: Boolean) {
        controlsClientController.onPictureInPictureModeChanged(isInPictureInPictureMode)
        // Entering PiP hides and disables the controls; leaving it turns them back on without
        // showing them.
        if (isInPictureInPictureMode) {
            player.handleFocus(true, true)
            controlsClientController.hideControls()
            controlsClientController.turnOffControls()
        } else {
            controlsClientController.turnOnControls()
        }
    }

    override fun playAndPausePlayer(shouldPlay: Boolean) {
        if (shouldPlay) {
            player.play()
        } else {
            player.pause()
        }
    }

    override fun onError(errorCallToAction: ErrorCallToAction) {
        videoEdenRelatedReporter.onError(errorCallToAction, currentVideoItem)
    }

    fun onWindowFocused() {
        controlsClientController.showControls()
    }

    private fun handleScreenEvent(screenEvent: ScreenEvent) {
        when (screenEvent) {
            // Screen off, screen saver on or HDMI audio unplugged pause playback. The reverse
            // events resume only live items, so on-demand content stays paused.
            ScreenEvent.SCREEN_OFF, ScreenEvent.SCREEN_SAVER_ON, ScreenEvent.HDMI_AUDIO_UNPLUGGED -> player.pause()
            ScreenEvent.SCREEN_ON, ScreenEvent.SCREEN_SAVER_OFF, ScreenEvent.HDMI_AUDIO_PLUGGED_IN -> resumeLiveTV()
            else -> {
                //Do nothing
            }
        }
        // Every screen event, including unmatched ones, is forwarded for display-awareness
        // reporting.
        sendDisplayAwarenessUseCase(screenEvent)
    }

    private fun resumeLiveTV() {
        if (currentVideoItem.isLive) {
            player.play()
        }
    }

    private fun updateWatchNextChannelIfPossible() {
        val position = sessionManager.getCurrentPositionMillis()
        // Nothing is updated when the session manager has no position.
        position?.let { updateWatchNextChannel(currentVideoItem, position) }
    }

    private fun subscribeToContentEndedEvent() {
        disposables += videoPlayerEventBus.getContentItemEndedEvent()
            .subscribeBy(
                onError = { /*Do nothing*/ },
                onNext = { onContentEnded(it.complete) }
            )
    }

    private fun onContentEnded(complete: Boolean) {
        // For example, a finished on-demand episode records its full duration for watch-next and
        // loads the next item, and NoMore finishes the activity. Live or incomplete endings are
        // ignored.
        if (complete && !currentVideoItem.isLive) {
            updateWatchNextChannel(currentVideoItem, currentVideoItem.durationInMillis)
            disposables += playerContent.loadNextItem(false).subscribeBy(
                onError = { /*Do nothing*/ },
                onSuccess = {
                    if (it is PlayerContent.NextItemResult.NoMore) {
                        finishActivityIfPossible()
                    }
                })
        }
    }

    private fun subscribeToVideoItemUpdates() {
        // Content changes are only observed after the advert-ID step completes; if either one
        // fails, errorEvent fires and this subscription ends.
        val currentContentChange =
            advertIdUseCase.execute().andThen(playerContent.getContentResultChangeObservable())

        // Each content change saves the episode as last played, becomes the current item, is
        // tracked, and then goes through the auth check.
        disposables += currentContentChange.subscribeBy(
            onError = {
                errorEvent.call()
            },
            onNext = { contentResult ->
                lastPlayedEpisodeRepository.saveLastPlayedEpisodeInfo(
                    LastPlayedEpisodeInfo(
                        contentResult.videoItem.seasonNumber,
                        contentResult.videoItem.episodeNumber,
                        contentResult.videoItem.mgid
                    )
                )

                currentVideoItem = contentResult.videoItem
                screenTracker.trackEnterPlayer(contentResult.videoItem)
                checkAuth(contentResult)
            }
        )
    }

    private fun subscribeTvVideoPlayAndStop() {

        // setValue must run on the main thread, so this relies on the bus emitting there; the
        // one-shot screen events use postValue instead.
        disposables += videoPlayerEventBus.getEvent().subscribeBy(onNext = {
            _currentVideoPlayerState.setValue(it)

            if (it is OnStop) {
                // A stop lets the screen sleep, and a play or ad start keeps it awake. Progress
                // marks content as playing and notifies the end-action manager.
                keepScreenOnEvent.postValue(false)
            } else if (it is OnPlay || it == AdBegan) {
                keepScreenOnEvent.postValue(true)
            } else if (it is OnProgress) {
                isContentPlaying = true
                endActionManager.onVideoProgressChanged()
            }
        })
    }

    private fun checkAuth(contentResult: PlayerContent.ContentResult) {
        if (contentResult.videoItem.isAuthRequired) {
            // take(1) uses only the current status. A signed-out status is posted for auth
            // navigation, whose result can come back through handleAuthMvpdResult.
            disposables += authStatusProvider.status.take(1).subscribeBy(
                onNext = {
                    if (it is AuthStatusSignedIn) {
                        loadSession(contentResult)
                    } else {
                        authNavigationEvent.postValue(it)
                    }
                })
        } else {
            loadSession(contentResult)
        }
    }

    private fun loadSession(contentResult: PlayerContent.ContentResult) {

        // The full-screen report is sent before the session data loads, so it fires even when
        // loading later fails.
        publishFullScreenReport(contentResult.videoItem)

        // Both singles must succeed. On any error nothing is loaded or played and errorEvent is
        // raised. Results come back on the main thread, and the item that plays carries the mgid
        // returned by the use case.
        disposables += Singles.zip(
            getSessionPlayheadUseCase.execute(contentResult),
            playerMgidUseCase.execute(mgidTemporaryMapper.modifiedTextMgidIfNecessary(contentResult.videoItem))
        )
            .subscribeOnIoObserveOnMain()
            .subscribeBy(
                onError = {
                    errorEvent.call()
                },
                onSuccess = { (playheadTimeMs, mpxMgid) ->
                    onSessionLoaded(
                        contentResult.videoItem.copy(mgid = mpxMgid.asString()),
                        playheadTimeMs
                    )
                }
            )
    }

    // Reports alternate between entering and leaving full screen
    private fun publishFullScreenReport(
        videoItem: VideoItem,
        isFromOnStop: Boolean = false
    ) {
        // For example, onResume with the flag true reports true and flips it to false, and a
        // second onResume is skipped. onStop after playback then reports false and flips the flag
        // back to true.
        if ((publishFullScreenReport || isFromOnStop) && videoItem != VideoItem.NONE) {
            reporter.onFullScreenToggleClicked(videoItem, publishFullScreenReport)
            publishFullScreenReport = !publishFullScreenReport
        }
    }

    private fun onSessionLoaded(videoItem: VideoItem, playheadPosition: Long) {
        // Controls are enabled and closing credits reset before the new item starts, and the
        // loaded report follows the start of playback.
        controlsClientController.turnOnControls()
        closingCreditsVisibility.resetState()
        screenTracker.onContentChange(videoItem)
        initAndPlay(videoItem, playheadPosition)
        reporter.onVideoItemLoaded(videoItem)
    }

    private fun initAndPlay(videoItem: VideoItem, playheadPosition: Long) {
        player.apply {
            // Playback starts from the loaded playhead position.
            initVideo(videoItem, playheadPosition)
            play()
        }
    }

    private fun finishActivityIfPossible() {
        // While any blocking end-action overlay is visible, no finish is signalled and the
        // activity stays open.
        if (videoEndActionOverlaysVisibility.areAllBlockingOverlaysInvisible) {
            finishActivityEvent.call()
        }
    }

    private fun updateWatchNextChannel(videoItem: VideoItem, position: Long) {
        // Only episodes and movies with the play-next feature on are written. The Long values are
        // narrowed with toInt, which keeps only the low 32 bits.
        if ((videoItem.isEpisode || videoItem.isMovie) && featuresConfig.isTvPlayNextChannelEnabled) {
            channelsController.updateWatchNextChannelProgram(
                videoItem.mgid,
                position.toInt(),
                videoItem.durationInMillis.toInt()
            )
        }
    }
}
