/*
 * Drives a video player screen by turning a stream of video items into played content sessions and
 * into LiveData for the UI. In init, the advert id download must finish before any item is taken.
 * Each item then passes through paywall binding and property-feed enrichment, and is published as
 * the current item. Its last-watched session is looked up and handed to the Player on the main
 * thread. _currentVideoItem is the shared "current item" that player, cast and lifecycle callbacks
 * read to save the playhead, report events and update the watch-next channel.
 */
package com.ralleria.android.neutron.player

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.livedata.combineLatest
import com.sybenia.shared.livedata.withSideEffect
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.commons.player.advertisingid.DownloadAndStoreAdvertIdUseCase
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.channel.ChannelConfig
import com.ralleria.android.neutron.modulesapi.channel.ChannelsController
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastEvent
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastEventsBus
import com.ralleria.android.neutron.modulesapi.chromecast.strategy.CastPlayerState
import com.ralleria.android.neutron.modulesapi.chromecast.strategy.CastVideoControllerEvent
import com.ralleria.android.neutron.modulesapi.connectivitymanager.NeutronConnectivityManager
import com.ralleria.android.neutron.modulesapi.player.CurrentVideoItemHolder
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.player.closingcredits.ClosingCreditsVisibility
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoType
import com.ralleria.android.neutron.modulesapi.player.propertyfeed.PropertyFeedVideoItemEmitter
import com.ralleria.android.neutron.modulesapi.player.propertyfeed.PropertyFeedVideoItemUseCase
import com.ralleria.android.neutron.modulesapi.player.reporter.VideoEdenRelatedReporter
import com.ralleria.android.neutron.modulesapi.player.state.VideoState
import com.ralleria.android.neutron.modulesapi.player.state.VideoStateListener
import com.ralleria.android.neutron.modulesapi.related.video.PlayingCollection
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadSaver
import com.ralleria.android.neutron.player.mediator.Player
import com.ralleria.android.neutron.player.mediator.config.PlayerRemoteConfigHolder
import com.ralleria.android.neutron.player.paywall.PaywallResolver
import com.sybenia.android.neutron.player.internal.session.GetLastWatchedSessionUseCase
import com.ralleria.android.neutron.player.ui.SeekBarProgress
import com.ralleria.android.neutron.player.ui.VideoPlayerView
import com.ralleria.android.neutron.player.watchdog.PlayerWatchdog
import com.quadafen.android.neutron.player.commons.reporting.VideoReporter
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.playplex.domain.model.universalitem.ImageUsageType
import com.quadafen.util.ErrorCallToAction
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Registers itself with the Player as a VideoStateListener in init. connectivityManager is
 * nullable; without it, playback is never paused or resumed on network changes.
 */
class VideoViewModel @Inject constructor(
    val player: Player,
    videoObservable: Observable<VideoItem>,
    private val playingCollection: PlayingCollection,
    connectivityManager: NeutronConnectivityManager?,
    private val paywallResolver: PaywallResolver,
    private val authCheckInfoRepository: AuthCheckInfoRepository,
    private val neutronCastEventBus: NeutronCastEventsBus,
    private val playheadSaver: PlayheadSaver,
    private val getLastWatchedSessionUseCase: GetLastWatchedSessionUseCase,
    private val reporter: VideoReporter,
    playerFlavorConfig: PlayerFlavorConfig,
    playerRemoteConfigHolder: PlayerRemoteConfigHolder,
    private val downloadAndStoreAdvertIdUseCase: DownloadAndStoreAdvertIdUseCase,
    private val closingCreditsVisibility: ClosingCreditsVisibility,
    private val controlsClientController: MediaControlsClientController,
    private val propertyFeedVideoItemEmitter: PropertyFeedVideoItemEmitter,
    private val propertyFeedVideoItemUseCase: PropertyFeedVideoItemUseCase,
    private val currentVideoItemHolder: CurrentVideoItemHolder,
    private val videoEdenRelatedReporter: VideoEdenRelatedReporter,
    private val channelsController: ChannelsController,
    private val channelConfig: ChannelConfig
) : ViewModel(), VideoStateListener {

    /**
     * Title, subtitle and poster start empty. They are set only in updatePlayer, after the session
     * lookup, so they can lag behind currentVideoItem.
     */
    private val _title = MutableLiveData("")
    val title: LiveData<String> = _title

    private val _subtitle = MutableLiveData("")
    val subtitle: LiveData<String> = _subtitle

    private val _posterUrl = MutableLiveData("")
    val posterUrl: LiveData<String> = _posterUrl

    private val _castPlayerState = MutableLiveData(CastPlayerState())
    val castPlayerState: LiveData<CastPlayerState> = _castPlayerState

    /**
     * Horizontal pixel offset for the current-time label, fed by progressListener.
     */
    private val _currentTimeTranslationX = MutableLiveData(0)
    val currentTimeTranslationX: LiveData<Int> = _currentTimeTranslationX

    /**
     * Kept as a String because it is only shown as a label.
     */
    val ffRwTimeLeapInSeconds = playerFlavorConfig.ffRwTimeLeapInSeconds.toString()

    val adIndicatorVisible = playerFlavorConfig.adsConfig.adIndicatorVisible
    /**
     * Written as getters because moatEnabled is declared further down. A plain initializer here
     * would read its backing field before assignment and always see false.
     */
    val adCountDownVisible get() = !moatEnabled
    val learnMoreBackgroundVisible get() = !moatEnabled

    private val moatEnabled = playerRemoteConfigHolder.getPlayerFlavorRemoteConfig().isMoatEnabled

    /**
     * Metadata is hidden while an ad plays.
     */
    val metadataVisible: LiveData<Boolean> = player.isAdPlaying().map { !it }

    val isAd = player.isAdPlaying()
    /**
     * The explicit comparisons make a still-unset (null) value hide the indicator. It shows only
     * when the ad flag is known false and captions are known available.
     */
    val captionsIndicatorVisible = combineLatest(
        player.isAdPlaying(),
        player.getCaptionsAvailable(),
        { isAdPlaying, isCaptionsAvailable -> isAdPlaying == false && isCaptionsAvailable == true }
    )

    /**
     * Position restored from a Bundle, passed to the session lookup of the next item, then reset
     * to 0 so later items start from their own stored session.
     */
    private var savedPlayingPosition = 0L

    private val _currentVideoItem = MutableLiveData<VideoItem>()
    /**
     * Reads of _currentVideoItem elsewhere go to the source directly. The public stream also
     * pushes each item into currentVideoItemHolder.
     */
    val currentVideoItem: LiveData<VideoItem> = _currentVideoItem.withSideEffect {
        currentVideoItemHolder.setVideoItem(it)
    }

    /**
     * Void events fired with call(), with no payload.
     */
    val errorEvent = SingleLiveEvent<Void>()
    val finishedEvent = SingleLiveEvent<Void>()
    val noMoreContentEvent = SingleLiveEvent<Void>()
    val backButtonClicked = SingleLiveEvent<Void>()

    val paywallEvent = paywallResolver.getPaywallEvent()

    /**
     * Forwards the seek bar thumb position in pixels to updateProgress.
     */
    val progressListener: SeekBarProgress = object : SeekBarProgress {
        override fun onProgress(positionInPixels: Int) {
            updateProgress(positionInPixels)
        }
    }

    private val disposables = CompositeDisposable()

    /**
     * Derived from currentVideoItem, so these recompute on every new item.
     */
    val moreLikeLabel: LiveData<IText> = currentVideoItem.map {
        MoreLikeFormatter.getTitle(it)
    }

    val description: LiveData<String> = currentVideoItem.map {
        it.description
    }
    val descriptionVisible: LiveData<Boolean> = currentVideoItem.map {
        it.description.isNotEmpty()
    }

    /**
     * Null when the item has no image of type ShowLogo.
     */
    val logoImage: LiveData<String?> = currentVideoItem.map { video ->
        video.images.firstOrNull { it.imageUsageType == ImageUsageType.ShowLogo }?.url
    }

    init {
        // Needed before playback so onStateChanged, onBeginAds and onProgress can save the
        // playhead.
        player.addVideoStateListener(this)

        // Any error from the advert id download, the paywall, the feed use case or the session
        // lookup ends this whole chain. After that, no further items are played for this
        // ViewModel.
        disposables += downloadAndStoreAdvertIdUseCase.execute()
            .andThen(videoObservable)
            .compose { videoItem ->
                paywallResolver.bindPaywall(videoItem)
            }
            .flatMapSingle { video ->
                propertyFeedVideoItemUseCase.execute(video)
            }
            .doOnNext { video ->
                closingCreditsVisibility.resetState()
                // Each new item resets closing credits and turns controls back on before it is
                // published.
                controlsClientController.turnOnControls()
                // This step runs upstream of observeOn, on the io scheduler rather than the main
                // thread, so the value is posted instead of set.
                _currentVideoItem.postValue(video)
                neutronCastEventBus.send(NeutronCastEvent.NeutronCastPlayerVideoUpdated(video))
                propertyFeedVideoItemEmitter.propagate(video)
                reporter.onVideoItemLoaded(video)
                // At this point _currentVideoItem.value may still be the previous item, because
                // postValue is asynchronous.
                updateWatchNextChannel()
            }
            .flatMapSingle {
                // Uses savedPlayingPosition as it stands when the item arrives. A value restored
                // from state is therefore applied to the first item after restore.
                getLastWatchedSessionUseCase.execute(it, savedPlayingPosition)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    onError(ErrorCallToAction.None)
                    errorEvent.call()
                },
                onComplete = {
                    noMoreContentEvent.call()
                },
                onNext = { contentSession ->
                    updatePlayer(contentSession)
                    savedPlayingPosition = 0L
                    _currentVideoItem.value?.let { reporter.onContentViewChange(it) }
                }
            )

        // Mirrors the related playlist to the cast layer as plain video items.
        disposables += playingCollection.itemListObservable
            .subscribe { relatedItems ->
                neutronCastEventBus.send(NeutronCastEvent.NeutronCastPlaylistVideoUpdated(relatedItems.map { it.video }))
            }

        // skipWhile drops the disconnected emissions that arrive before the first connection. From
        // then on, every change toggles playWhenReady, so losing the network pauses and regaining
        // it resumes.
        connectivityManager?.let {
            disposables += connectivityManager.connectivityChanges
                .skipWhile { !it.isConnected }
                .subscribe { networkConnectionInfo ->
                    player.setPlayWhenReady(networkConnectionInfo.isConnected)
                }
        }
    }

    /**
     * Item loading is handled by the video stream in init, not by this callback.
     */
    override fun onVideoItemLoaded() {
        // Do nothing
    }

    /**
     * The watch-next channel is updated first, while the player can still report its position. The
     * streams are then disposed before the helpers and the Player are torn down.
     */
    override fun onCleared() {
        updateWatchNextChannel()
        disposables.clear()
        playheadSaver.onDestroy()
        playingCollection.onDestroy()
        player.onCleared()
    }

    /**
     * IDLE and LOADING save nothing. FINISHED also updates the channel and signals the screen to
     * finish. Every other state only saves the session with that state.
     */
    override fun onStateChanged(state: VideoState) {
        when (state) {
            VideoState.IDLE -> Unit
            VideoState.LOADING -> Unit
            VideoState.FINISHED -> {
                updateWatchNextChannel()
                finishedEvent.call()
                _currentVideoItem.value?.let { videoItem ->
                    playheadSaver.saveCurrentSession(videoItem, state)
                }
            }
            else -> {
                _currentVideoItem.value?.let { videoItem ->
                    playheadSaver.saveCurrentSession(videoItem, state)
                }
            }
        }
    }

    /**
     * Saves the playhead before ads start, without a state argument.
     */
    override fun onBeginAds() {
        _currentVideoItem.value?.let { videoItem ->
            playheadSaver.saveCurrentSession(videoItem)
        }
    }

    /**
     * Called repeatedly during playback, so the saved session follows the playhead.
     */
    override fun onProgress() {
        _currentVideoItem.value?.let { videoItem -> playheadSaver.saveCurrentSession(videoItem) }
    }

    /**
     * The current item may be null if the error happens before any item was published.
     */
    fun onError(errorCallToAction: ErrorCallToAction) {
        videoEdenRelatedReporter.onError(errorCallToAction, _currentVideoItem.value)
    }

    fun onViewResumed() {
        player.onViewResumed()
    }

    /**
     * The channel is updated before the Player pauses, using the position at that moment.
     */
    fun onViewPaused() {
        updateWatchNextChannel()
        player.onViewPaused()
    }

    fun onViewStarted() {
        // The advert id is refreshed on every start. Failures are only logged and do not affect
        // playback.
        disposables += downloadAndStoreAdvertIdUseCase.execute().subscribeBy(onError = { Timber.e(it) })
        player.onViewStarted()
    }

    fun onViewStopped() {
        player.onViewStopped()
        closingCreditsVisibility.resetState()
    }

    /**
     * Stores the Player's live position, not savedPlayingPosition.
     */
    fun onSaveInstanceState(outState: Bundle) {
        outState.putLong(SAVED_PLAYING_POSITION_KEY, player.getCurrentPositionMillis())
    }

    fun onRestoreInstanceState(state: Bundle) {
        // getLong returns 0 when the key is absent, which means starting from the item's own
        // session.
        savedPlayingPosition = state.getLong(SAVED_PLAYING_POSITION_KEY)
    }

    fun initPlayer(videoPlayerView: VideoPlayerView, restored: Boolean) {
        player.init(videoPlayerView, restored)
    }

    fun onBackButtonClicked() {
        backButtonClicked.call()
    }

    fun onRetryButtonClicked() {
        player.reloadSession()
    }

    fun onFFVideoButtonClicked() {
        _currentVideoItem.value?.let {
            reporter.onFastForwardClicked(it)
        }
        player.forwardStepOnCurrentVideo()
    }

    fun onRWVideoButtonClicked() {
        _currentVideoItem.value?.let {
            reporter.onRewindClicked(it)
        }
        player.rewindStepOnCurrentVideo()
    }

    /**
     * After the paywall screen, playback continues only if the latest auth check says Authorized;
     * otherwise the player closes.
     */
    fun onPaywallResult() {
        if (authCheckInfoRepository.getLatestAuthCheckInfo() is AuthCheckInfo.Authorized) {
            paywallResolver.handlePaywallPassed()
        } else {
            finishedEvent.call()
        }
    }

    /**
     * Progress is ignored until an item exists, so the label does not move on an empty screen.
     */
    private fun updateProgress(positionInPixels: Int) {
        if (_currentVideoItem.value != null) {
            _currentTimeTranslationX.value = positionInPixels
        }
    }

    /**
     * The Player starts with the already-published item. If none is set, nothing plays and the
     * labels stay unchanged.
     */
    private fun updatePlayer(contentSession: VMNContentSession) {
        _currentVideoItem.value?.let {
            player.play(it, contentSession)

            _title.value = it.title
            _subtitle.value = it.subtitle
            _posterUrl.value = it.posterUrl
        }
    }

    /**
     * Only episodes and movies, and only when the channel is enabled, are updated. For example, an
     * EPISODE at 90000 ms of 1800000 ms sends (mgid, 90000, 1800000).
     */
    private fun updateWatchNextChannel() {
        _currentVideoItem.value?.let { videoItem ->
            val shouldChannelBeUpdated =
                videoItem.videoType == VideoType.EPISODE || videoItem.videoType == VideoType.MOVIE
            if (shouldChannelBeUpdated && channelConfig.playNextChannelEnabled) {
                channelsController.updateWatchNextChannelProgram(
                    videoItem.mgid, player.getCurrentPositionMillis().toInt(),
                    videoItem.durationInMillis.toInt()
                )
            }
        }
    }

    /**
     * Reacts to commands coming from the cast controller.
     */
    internal fun onCastVideoEvent(castVideoControllerEvent: CastVideoControllerEvent) {
        when (castVideoControllerEvent) {
            // Closing saves the session and finishes only when an item is set. Otherwise the event
            // is dropped.
            CastVideoControllerEvent.ClosePlayer -> {
                _currentVideoItem.value?.let {
                    playheadSaver.saveCurrentSession(it)
                    finishedEvent.call()
                }
            }
            CastVideoControllerEvent.PausePlayer -> {
                // Pausing from cast keeps the local item loaded.
                player.setPlayWhenReady(false)
            }
            is CastVideoControllerEvent.UpdateCastPlayerState -> {
                // Replaces the whole cast state shown by the UI.
                _castPlayerState.value = castVideoControllerEvent.castState
            }
        }
    }

    fun bindWatchdog(playerWatchdog: PlayerWatchdog) {
        // The watchdog gets the same Player instance this ViewModel drives.
        playerWatchdog.bind(player)
    }

    fun onWindowFocusChanged(hasFocus: Boolean) {
        // Controls are shown on every focus change, gained or lost.
        player.handleFocus(hasFocus)
        controlsClientController.showControls()
    }

    private companion object {
        /**
         * Bundle key shared by onSaveInstanceState and onRestoreInstanceState.
         */
        const val SAVED_PLAYING_POSITION_KEY = "saved_playing_position"
    }
}
