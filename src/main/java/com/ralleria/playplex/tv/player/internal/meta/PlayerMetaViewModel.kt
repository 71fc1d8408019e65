/*
 * Keeps the on-screen metadata overlay in step with the player by mapping each new VideoItem
 * through PlayerMetaFactory into text and logo LiveData, and by deriving which overlay to show.
 * Content updates arrive on one Rx stream and ad events on another; both are held in one
 * CompositeDisposable that onCleared clears. Ad state, the multichannel tray's expansion and
 * picture-in-picture mode together decide whether the regular or the ad overlay is visible. Both
 * subscriptions start in init, after every property initializer has run.
 */
package com.ralleria.playplex.tv.player.internal.meta

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.shared.livedata.allNotTrue
import com.sybenia.shared.livedata.combineLatest
import com.sybenia.shared.rx.subscription.observeOnMain
import com.ralleria.android.neutron.modulesapi.player.ScreenOverlayViewModel
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultichannelSelectorTrayState
import com.ralleria.android.neutron.modulesapi.videoplayer.AdBegan
import com.ralleria.android.neutron.modulesapi.videoplayer.AdEnded
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEvent
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus
import com.quadafen.playplex.date.year
import com.quadafen.playplex.domain.model.Image
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

class PlayerMetaViewModel @Inject constructor(
    videoPlayerEventBus: VideoPlayerEventBus,
    playerMetaFactory: PlayerMetaFactory,
    multichannelSelectorTrayState: MultichannelSelectorTrayState,
    private val playerContent: PlayerContent
) : ViewModel(), ScreenOverlayViewModel {

    private val videoPlayerEventBus: VideoPlayerEventBus
    private val playerMetaFactory: PlayerMetaFactory
    private var disposables = CompositeDisposable()
    private val isSubtitleEqSubtitleExtra = MutableLiveData<Boolean?>(false)
    private val isTitleEqSubtitle = MutableLiveData<Boolean>(false)
    /**
     * Starts true, so the regular overlay can show before any ad event arrives.
     */
    private val adFinishedState = MutableLiveData<Boolean>(true)

    private val _title = MutableLiveData("")
    val title: LiveData<String> = _title
    private val _subTitle = MutableLiveData("")
    val subTitle: LiveData<String> = _subTitle
    private val _subTitleExtra = MutableLiveData("")
    val subTitleExtra: LiveData<String> = _subTitleExtra
    private val _description = MutableLiveData("")
    val description: LiveData<String> = _description
    private val _rating = MutableLiveData("")
    val rating: LiveData<String> = _rating
    private val _logoImage: MutableLiveData<Image> = MutableLiveData(Image.NONE)
    val logoImage = _logoImage.map { it.url }
    override var isActivityInPIPMode: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * The checks use ==, so a null from any source counts as not matching. For example, an
     * expanded tray hides this whatever the ad state is.
     */
    val visiblePlayerMeta: LiveData<Boolean> =
        combineLatest(
            adFinishedState,
            multichannelSelectorTrayState.isTrayExpanded,
            isActivityInPIPMode
        ) { adFinished, isTrayExpanded, isActivityInPIPMode ->
            adFinished == true &&
                    isTrayExpanded == false &&
                    isActivityInPIPMode == false
        }
    /**
     * Differs from visiblePlayerMeta only in the ad check, so the two are never true together;
     * both are false while the tray is expanded or in picture-in-picture.
     */
    val visibleAdPlayerMeta: LiveData<Boolean> =
        combineLatest(
            adFinishedState,
            multichannelSelectorTrayState.isTrayExpanded,
            isActivityInPIPMode
        ) { adFinished, isTrayExpanded, isActivityInPIPMode ->
            adFinished == false &&
                    isTrayExpanded == false &&
                    isActivityInPIPMode == false
        }
    override fun onCleared() {
        disposables.clear()
    }

    val titleVisible: LiveData<Boolean> = title.map { it.isNotEmpty() }

    /**
     * Uses isNullOrEmpty, while titleVisible uses isNotEmpty; a whitespace-only description still
     * counts as present.
     */
    val descriptionVisible = description.map { !it.isNullOrEmpty() }

    /**
     * Blankness of the extra subtitle is tested with isBlank, but subtitleVisible tests subTitle
     * with isEmpty, so a subtitle of spaces is treated differently in the two places.
     */
    val subtitleExtraVisible: LiveData<Boolean> =
        allNotTrue(
            subTitleExtra.map { it.isBlank() },
            isSubtitleEqSubtitleExtra
        )

    val subtitleVisible: LiveData<Boolean> =
        allNotTrue(
            subTitle.map { it.isEmpty() },
            isTitleEqSubtitle
        )

    val subtitleDividerVisible: LiveData<Boolean> =
        allNotTrue(
            subTitleExtra.map { it.isBlank() },
            subTitle.map { it.isBlank() },
            isSubtitleEqSubtitleExtra
        )

    /**
     * postValue hands each value to the main thread, so observers see the new values after this
     * returns. If values are posted again before they are delivered, only the latest is
     * dispatched.
     */
    private fun updateUpperControlsValues(meta: PlayerMeta) {
        _title.postValue(meta.title)
        _subTitle.postValue(meta.subTitle)
        _subTitleExtra.postValue(meta.subTitleExtra)
        _description.postValue(meta.description)
        _rating.postValue(meta.rating)
        isSubtitleEqSubtitleExtra.postValue(meta.subTitle == meta.subTitleExtra)
        // Example: title "News" and subTitle "News" give true for a normal item, but false when
        // isParentEvent is set, so the parent event's subtitle is not suppressed.
        isTitleEqSubtitle.postValue(meta.title == meta.subTitle && !meta.isParentEvent)
        _logoImage.postValue(meta.logoImage)
    }

    private fun subscribeToPlayerContentValuesUpdates() {
        // Each emitted VideoItem is switched to the main thread, converted by playerMetaFactory
        // and pushed into the LiveData fields; errors are only logged.
        disposables += playerContent.contentChangeObservable
            .observeOnMain()
            .subscribeBy(
                onNext = { videoItem: VideoItem ->
                    val playerMeta: PlayerMeta = playerMetaFactory.create(videoItem)
                    updateUpperControlsValues(playerMeta)
                    videoItem.airDate?.year()
                },
                onError = ::handlePlayerError
            )
    }

    private fun subscribeToPlayerEvents() {
        // Events go straight to handlePlayerEvent, which writes adFinishedState with value rather
        // than postValue.
        disposables += videoPlayerEventBus.event
            .subscribeBy(
                onNext = ::handlePlayerEvent,
                onError = ::handlePlayerError
            )
    }

    /**
     * AdBegan hides the regular overlay. An AdEnded restores it only when completed is true; an
     * incomplete end leaves the ad overlay shown until a completed AdEnded arrives.
     */
    fun handlePlayerEvent(videoPlayerEvent: VideoPlayerEvent) {
        if (videoPlayerEvent is AdBegan) {
            adFinishedState.value = false
        } else if (videoPlayerEvent is AdEnded) {
            if (videoPlayerEvent.completed) {
                adFinishedState.value = true
            }
        }
    }

    private fun handlePlayerError(error: Throwable) {
        Timber.w(error, "Error while receiving player event")
    }

    override fun onActivityPIPModeChanged(isInPIPMode: Boolean) {
        super.onActivityPIPModeChanged(isInPIPMode)
        // This feeds both visibility combinations; true hides both overlays.
        isActivityInPIPMode.value = isInPIPMode
    }

    /**
     * Runs after the property initializers above, so the LiveData fields exist before any stream
     * can emit into them.
     */
    init {
        this.videoPlayerEventBus = videoPlayerEventBus
        this.playerMetaFactory = playerMetaFactory
        subscribeToPlayerContentValuesUpdates()
        subscribeToPlayerEvents()
    }
}
