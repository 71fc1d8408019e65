/*
 * Runs a live TV playback screen. On resume with no current video it loads the live list and
 * selects the remembered item, or else the first one. Selecting an item marks its stream card,
 * updates the auth view model and sets `videoItem`, whose setter resolves the mgid and starts the
 * player when sign-in allows it. `overlayVisibility` is fed by the control view listener and by
 * show/hide calls, and it drives overlay focus and the streams row. Every subscription goes into
 * one CompositeDisposable, which is disposed only in onDestroy; pause clears the video and
 * selection so the next resume fetches again.
 */
package com.quadafen.playplex.tv.live.internal

import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import com.sybenia.android.neutron.player.commons.api.PlayerMgidUseCase
import com.sybenia.playplex.databinding.recycler.integrationapi.LinearLayoutManagerProvider
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.playplex.tv.modulesapi.streamcard.StreamCardViewModel
import com.sybenia.playplex.tv.modulesapi.streamcard.StreamCardViewModelFactory
import com.sybenia.shared.android.util.lifecycle.LifecycleObserver
import com.sybenia.shared.android.util.lifecycle.lifecycleObserver
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.combineLatest
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetLiveTvListUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.LiveTVItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.videoplayer.AdBegan
import com.ralleria.android.neutron.modulesapi.videoplayer.AdEnded
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus
import com.ralleria.playplex.tv.modulesapi.videoplayer.TvPlayer
import com.quadafen.android.neutron.player.commons.reporting.CurrentTrackSelectionHolder
import com.quadafen.playplex.tv.player.common.CustomControlView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

class LiveTvViewModel @Inject constructor(
    private val player: TvPlayer,
    private val videoPlayerEventBus: VideoPlayerEventBus,
    private val getLiveTvListUseCase: GetLiveTvListUseCase,
    private val exceptionHandler: BaseExceptionHandler,
    private val streamCardViewModelFactory: StreamCardViewModelFactory,
    private val videoItemCreator: VideoItemCreator,
    val authUiViewModel: LiveTvAuthViewModel,
    currentTrackSelectionHolder: CurrentTrackSelectionHolder,
    private val playerMgidUseCase: PlayerMgidUseCase
) : ViewModel(), ItemEventListener, LifecycleObserver by lifecycleObserver() {
    /**
     * Acts only on a real change. A non-null new value starts playback through initAndPlay before
     * it is stored. Setting null only clears the field and never calls the player.
     */
    var videoItem: VideoItem? = null
        private set(value) {
            if (value != field) {
                value?.let { initAndPlay(it) }
                field = value
            }
        }
    private var activeLiveTVItem: LiveTVItem? = null

    /**
     * Holds the event bus subscription, the list fetches and the mgid lookups. Once onDestroy
     * disposes it, anything added later is disposed at once.
     */
    private var fetchStreamsDisposable = CompositeDisposable()

    val overlayVisibility: NonNullMutableLiveData<Int> = mutableLiveData(View.GONE)

    val areSubtitlesEnabled: LiveData<Boolean> = currentTrackSelectionHolder.areSubtitlesEnabled

    val showOverlays = mutableLiveData(false)
    /**
     * Copies the control view's visibility into both showOverlays and overlayVisibility, so the
     * overlay follows the player's own controls.
     */
    val controlsVisibilityListener: CustomControlView.VisibilityListener =
        object : CustomControlView.VisibilityListener {
            override fun onVisibilityChange(visibility: Int) {
                showOverlays.value = visibility == View.VISIBLE
                overlayVisibility.value = visibility
            }
        }
    val overlayFocus: LiveData<Boolean> = overlayVisibility.map { it == View.VISIBLE }

    private val _liveTVItemList: NonNullMutableLiveData<List<LiveTVItem>> =
        mutableLiveData(emptyList())
    val liveTVItemList: LiveData<List<LiveTVItem>> = _liveTVItemList

    /**
     * Each new list builds new card view models from the factory. Active flags are set on these
     * instances by updateActiveStream.
     */
    val streamCards: LiveData<List<StreamCardViewModel>> = liveTVItemList.map { list ->
        list.map { streamCardViewModelFactory.create(it) }
    }

    /**
     * The row is shown only when there is more than one item. With 1 item it stays GONE even while
     * the overlay is VISIBLE; with 3 items and the overlay VISIBLE it is VISIBLE.
     */
    val streamsRowVisibility: LiveData<Int> =
        liveTVItemList.combineLatest(overlayVisibility) { itemList, overlayVisibility ->
            if (overlayVisibility != null && itemList != null && itemList.size > 1) {
                overlayVisibility
            } else {
                View.GONE
            }
        }

    val layoutManagerProvider = LinearLayoutManagerProvider(RecyclerView.HORIZONTAL)

    private val isPlayingAd = mutableLiveData(false)
    /**
     * Hides the captions indicator while an ad plays.
     */
    val captionsIndicatorVisible: LiveData<Boolean> = isPlayingAd.map { !it }

    init {
        subscribeToPlayerEvents()
    }

    private fun subscribeToPlayerEvents() {
        // postValue lets events arrive on any thread. An AdEnded that is not completed leaves the
        // flag true, so the indicator stays hidden until a completed AdEnded arrives.
        videoPlayerEventBus.event
            .subscribeBy(
                onError = { Timber.d("DEBUG_TAG", "Error while receiving player event $it") },
                onNext = { playerEvent ->
                    when (playerEvent) {
                        is AdBegan -> isPlayingAd.postValue(true)
                        is AdEnded -> {
                            if (playerEvent.completed) {
                                isPlayingAd.postValue(false)
                            }
                        }
                        else -> Unit
                    }
                }
            )
            .addTo(fetchStreamsDisposable)
    }

    /**
     * An equal item does nothing. Null clears the field without calling onItemChanged, so card
     * flags and auth UI keep their last state.
     */
    private fun setActiveLiveTVItem(value: LiveTVItem?) {
        if (activeLiveTVItem != value) {
            activeLiveTVItem = value
            value?.let { onItemChanged(it) }
        }
    }

    /**
     * Cards and auth UI are updated before `videoItem` is set, because setting it may start
     * playback at once. A missing video item counts as auth required.
     */
    private fun onItemChanged(item: LiveTVItem) {
        // streamCards is a mapped LiveData, so its value stays null while nothing observes it, and
        // then no card is marked.
        streamCards.value?.let { updateActiveStream(it) }
        with(authUiViewModel) {
            authRequired.value =
                item.videoItem?.authRequired ?: true
            streamTitle.value = item.scheduleItem?.title.orEmpty()
        }
        videoItem = videoItemCreator.createForNewLiveTVItem(item)
    }

    private fun updateActiveStream(cards: List<StreamCardViewModel>) {
        cards.forEach {
            it.active.value = it.liveTVItem == activeLiveTVItem
        }
    }

    val authUiVisible: Boolean
        get() = authUiViewModel.loggedInScreenVisibility.value == View.VISIBLE

    /**
     * The list is stored first so the cards rebuild, then the selection is made. An item that is
     * still active equals itself, so passing it back is a no-op. An empty list selects null and
     * plays nothing. On error the loading indicator stays VISIBLE.
     */
    private fun fetchContentAndBuildRows() {
        fetchStreamsDisposable += getLiveTvListUseCase.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = exceptionHandler::handle,
                onSuccess = {
                    _liveTVItemList.value = it
                    activeLiveTVItem?.let { item -> setActiveLiveTVItem(item) } ?: setActiveLiveTVItem(
                        it.firstOrNull()
                    )
                    _contentListLoading.value = View.GONE
                }
            )
    }

    private val _contentListLoading = mutableLiveData(View.VISIBLE)
    val contentListLoading: LiveData<Int> = _contentListLoading

    /**
     * Because onPause clears `videoItem`, every resume after a pause fetches again. So does every
     * resume after a fetch that returned an empty list.
     */
    override fun onResume() {
        if (videoItem == null) {
            fetchContentAndBuildRows()
        }
    }

    override fun onDestroy() {
        fetchStreamsDisposable.dispose()
        authUiViewModel.onDestroy()
    }

    override fun onPause() {
        videoItem = null
        setActiveLiveTVItem(null)
    }

    /**
     * Only stream cards change the selection. Clicking the card that is already active does
     * nothing.
     */
    override fun onItemClick(position: Int, item: ItemViewModel) {
        if (item is StreamCardViewModel) {
            setActiveLiveTVItem(item.liveTVItem)
        }
    }

    /**
     * Shows the controls on D-pad keys and additionally toggles playback on play/pause keys.
     */
    val onKeyListener = View.OnKeyListener { _, keyCode, _ ->
        when {
            // Returning true consumes the key, so the view does not handle it as well.
            isAnyDpadKey(keyCode) -> {
                showAllControls()
                true
            }

            isPlayPauseKey(keyCode) -> {
                showAllControls()
                togglePlayPause()
                true
            }

            else -> false
        }
    }

    /**
     * The player gets the view before it is registered with the lifecycle, which is already
     * created and so calls the player's onCreate at once. Only a weak reference to the view is passed.
     */
    fun setPlayerView(view: View, lifeCycle: Lifecycle) {
        player.init(WeakReference(view))
        lifeCycle.addObserver(player)
    }

    /**
     * Shows both the overlay and the player's controls, while hideAllControls only changes the
     * overlay LiveData.
     */
    fun showAllControls() {
        overlayVisibility.value = View.VISIBLE
        player.showAllControls()
    }

    fun hideAllControls() {
        overlayVisibility.value = View.GONE
    }

    fun togglePlayPause() {
        player.togglePlayPause()
    }

    private fun initAndPlay(videoItem: VideoItem) {
        // if it is auth stream and not logged in yet, don't start playing
        if (!videoItem.isAuthRequired || authUiViewModel.signedIn.value == true) {
            fetchStreamsDisposable += playerMgidUseCase
                .execute(videoItem.mgid)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onSuccess = {
                        player.initVideo(videoItem.copy(mgid = it.asString()), 0L)
                        player.play()
                    }
                )
        }
    }

    private fun isPlayPauseKey(keyCode: Int) =
        keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY

    /**
     * Covers down, left, right and center. Any other key, up included, makes the listener return
     * false, so the key is not consumed here.
     */
    private fun isAnyDpadKey(keyCode: Int) =
        keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_LEFT
            || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_CENTER
}
