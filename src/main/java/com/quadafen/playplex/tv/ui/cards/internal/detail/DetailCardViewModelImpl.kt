/*
 * Backs a TV detail card. It works out the card's sizes and text visibility, builds the spoken
 * accessibility summary, and turns focus changes into LiveData for the layout. Focus sets
 * `selected`. Together with `descriptionExpanded`, which follows parent focus, `selected` drives
 * the meta offsets and the description, air date, rating and separator flags. `onBind` subscribes
 * to the lock state and binds the ribbon and progress children. `onUnbind` releases them, so the
 * two calls must be paired.
 */
package com.quadafen.playplex.tv.ui.cards.internal.detail

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.livedata.combineLatest
import com.sybenia.shared.rx.subscription.subscribeOnIoObserveOnMain
import com.ralleria.android.neutron.commons.ui.DurationFormatter
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.quadafen.playplex.AccessibilityTextUtils
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.Ribbon
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.tv.modulesapi.cards.CardProgressHandler
import com.quadafen.playplex.tv.modulesapi.cards.DetailCardMeta
import com.quadafen.playplex.tv.modulesapi.cards.DetailCardViewModel
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridItemSpec
import com.quadafen.playplex.tv.ui.cards.BR
import com.quadafen.playplex.tv.ui.cards.R
import com.quadafen.playplex.tv.ui.cards.internal.EllipsizeViewModel
import com.quadafen.playplex.tv.ui.cards.internal.ImageViewModel
import com.quadafen.playplex.tv.ui.cards.internal.LockContentViewModel
import com.quadafen.playplex.tv.ui.cards.internal.ProgressViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class DetailCardViewModelImpl(
    val id: Int? = null,
    isInContinueWatchingCarousel: Boolean = false,
    val images: List<Image> = emptyList(),
    override var detailCardMeta: DetailCardMeta,
    val displayMeta: Boolean = true,
    private val resources: Resources,
    private val showDescription: Boolean = false,
    private val showAirDate: Boolean = true,
    detailCardSubtitleVisible: Boolean = true,
    override val universalItem: UniversalItem,
    private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    ribbon: Ribbon,
    cardProgressHandler: CardProgressHandler,
    val itemSpec: ContentGridItemSpec,
    parentModel: UniversalItem,
    override val variableId: Int = BR.viewModel,
    override val layoutId: Int = R.layout.detail_card,
    private val itemEventListener: ItemEventListener,
    accessibilityTextUtils: AccessibilityTextUtils
) : DetailCardViewModel {
    companion object {
        const val DETAIL_SELECTED_SCALE = 1.15f
        const val ANIMATION_DURATION_MS = 250L
    }

    /**
     * Each size uses the value from `itemSpec` when it is set, and otherwise falls back to the
     * dimension resource.
     */
    val width = itemSpec.width
        ?: resources.getDimension(R.dimen.tv_cards_detail_image_width)

    val height = itemSpec.height
        ?: resources.getDimension(R.dimen.tv_cards_detail_image_height)

    val expandedHeight = itemSpec.heightExpanded
        ?: resources.getDimension(R.dimen.tv_card_detail_height_expanded)

    val collapsedHeight = itemSpec.heightCollapsed
        ?: resources.getDimension(R.dimen.tv_card_detail_height_collapsed)

    /**
     * Read once at construction, so a later assignment to `detailCardMeta` does not change it.
     */
    override val contentTitle = detailCardMeta.title

    val metaVisible: MutableLiveData<Boolean> = MutableLiveData(displayMeta)

    private val isEvent = parentModel.entityType is EntityType.Event

    /**
     * Computed once. The card also hides the subtitle for event parents and when the subtitle
     * repeats the title.
     */
    val subtitleVisible = detailCardSubtitleVisible && detailCardMeta.hasSubtitle1
            && !isEvent && titleAndSubtitleDiffer(detailCardMeta)

    /**
     * The lambda ignores the emitted value and reads `itemSpec` and the current `detailCardMeta`
     * each time it runs.
     */
    val subtitle2Visible = MutableLiveData(itemSpec.showSubtitle2).map {
        itemSpec.showSubtitle2 && detailCardMeta.hasSubtitle2
    }

    val ribbonViewModel =
        DetailCardRibbonViewModel(ribbon, cardProgressHandler, resources, isInContinueWatchingCarousel)

    val progressViewModel = ProgressViewModel(cardProgressHandler, detailCardMeta.durationMs)

    val ellipsizeViewModel = EllipsizeViewModel()

    /**
     * Uses the fixed detail image dimension resources rather than the `itemSpec` width and height.
     * The selected scale falls back to 1.15 when the spec gives none.
     */
    val imageViewModel = ImageViewModel(
        resources,
        R.dimen.tv_cards_detail_image_width,
        R.dimen.tv_cards_detail_image_height,
        images,
        itemSpec.imageScale ?: DETAIL_SELECTED_SCALE
    )

    val lockContentViewModel = LockContentViewModel(detailCardMeta.hasTimecode)

    val animationDurationMs: Long = ANIMATION_DURATION_MS

    val selected: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Half of the height growth. For example, going from 200 to 230 shifts the meta down by 15.
     */
    private val translationYSelected: Float by lazy {
        (imageViewModel.heightSelected - imageViewModel.heightUnselected) / 2f
    }

    val metaTranslationY: LiveData<Float> = selected.map {
        if (it) translationYSelected else 0f
    }.distinctUntilChanged()

    /**
     * Negative when the selected image is wider. For example, going from 300 to 345 gives -22.5,
     * pulling the meta left by half the growth.
     */
    private val translationXSelected: Float by lazy {
        (imageViewModel.widthUnselected - imageViewModel.widthSelected) / 2f
    }

    val metaTranslationX: LiveData<Float> = selected.map {
        if (it) translationXSelected else 0f
    }.distinctUntilChanged()

    val descriptionExpanded = MutableLiveData(false)

    /**
     * True only when the card is selected and the description is expanded. Every other
     * combination, including missing values, gives false.
     */
    val descriptionVisible = selected.combineLatest(descriptionExpanded) { isSelected, expanded -> isSelected == expanded && expanded == true}

    val descriptionAlpha: LiveData<Float> = descriptionVisible.map {
        if (it) 1f else 0f
    }

    /**
     * Air date and content rating derive from `descriptionVisible`, so they appear only together
     * with the description.
     */
    val airDateVisible: LiveData<Boolean> = descriptionVisible.map {
        showAirDate && it && detailCardMeta.hasAirDate
    }

    val contentRatingVisible: LiveData<Boolean> = descriptionVisible.map {
        it && detailCardMeta.hasContentRating
    }

    /**
     * The separator shows only when both neighbours are visible.
     */
    val separatorVisible: LiveData<Boolean> =
        airDateVisible.combineLatest(contentRatingVisible) { airDate, contentRating -> airDate == true && contentRating == true }

    val shouldFocus: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Starts false until the lock subscription in `onBind` emits.
     */
    private val lockVisible = MutableLiveData(false)

    /**
     * The live tag is hidden while the lock is shown.
     */
    val liveTagVisible = lockVisible.map {
        detailCardMeta.liveTagVisible && !it
    }

    var disposable: Disposable? = null

    /**
     * Comparison ignores case. For example, title "Pilot" and subtitle "pilot" count as equal,
     * which hides the subtitle.
     */
    private fun titleAndSubtitleDiffer(meta: DetailCardMeta): Boolean {
        val title = meta.title.lowercase()
        val subtitle = meta.subtitle1.lowercase()
        return title != subtitle
    }

    val contentMeta: String

    /**
     * Runs after the property initializers above, so `resources` and the meta are available.
     */
    init {
        // Text announced by accessibility services for this card.
        val contentMetaElements = arrayListOf(
            detailCardMeta.title,
            detailCardMeta.subtitle1,
            detailCardMeta.subtitle2,
            detailCardMeta.description,
            if (showAirDate && detailCardMeta.hasAirDate) resources.getString(R.string.tv_cards_air_date_label) + " " + detailCardMeta.airDate else null,
            detailCardMeta.genre.let { if(it.isNullOrBlank()) detailCardMeta.entityType.toString() else null } ?: detailCardMeta.genre,
            accessibilityTextUtils.formatContentRatingForAnnouncement(detailCardMeta.contentRating),
            DurationFormatter.formatToReadableLabel(detailCardMeta.durationMs, false).get(resources)
        ).filter { it.isNotNullOrEmpty() }
            .map { accessibilityTextUtils.formatBrandNameForAnnouncement(it) }

        // Null and empty elements were dropped before formatting, so no empty slots appear between
        // the ", " separators. For genre, a null or blank value is replaced by the entity type's
        // text; otherwise the `let` yields null and the elvis falls back to the genre itself.
        this.contentMeta = contentMetaElements.joinToString(", ")
    }

    override val displayedImage get() = imageViewModel.image

    /**
     * Rebuilt on every read. It uses the episode air-date label, not the label used in
     * `contentMeta`.
     */
    val formattedAirDate: String
        get() = resources.getString(R.string.tv_cards_episode_air_date_label) + " " + detailCardMeta.airDate

    override fun onBind() {
        // Errors are swallowed, so a failing lock check leaves the lock hidden. Each emission
        // updates this card and both child models. The subscription is kept so that `onUnbind` can
        // dispose it.
        disposable = shouldDisplayLockUseCase.execute(universalItem)
            .subscribeOnIoObserveOnMain()
            .subscribeBy(onError = {}, onNext = {
                lockVisible.value = it
                progressViewModel.updateLockVisibility(it)
                lockContentViewModel.updateLockVisibility(it)
            })
        ribbonViewModel.onBind()
        progressViewModel.onBind()
    }

    /**
     * Clears the reference after disposing, so a second `onUnbind` does nothing to the
     * subscription.
     */
    override fun onUnbind() {
        progressViewModel.onUnbind()
        ribbonViewModel.onUnbind()
        ellipsizeViewModel.onUnbind()
        disposable?.dispose()
        disposable = null
    }

    /**
     * Binding is judged by whether anything observes `shouldFocus`, so the result depends on the
     * layout observing that LiveData.
     */
    override fun isBound(): Boolean = shouldFocus.hasObservers()

    /**
     * The equality guards avoid re-emitting unchanged values to observers. Receiving focus also
     * clears any pending request set by `requestFocus` before the listener is notified.
     */
    fun onFocusChanged(hasFocus: Boolean, position: Int) {
        if (selected.value != hasFocus) {
            selected.value = hasFocus
        }
        imageViewModel.setSelect(hasFocus)
        ellipsizeViewModel.setActive(hasFocus)
        if (shouldFocus.value != false) {
            shouldFocus.value = false
        }
        itemEventListener.onItemFocusChange(position, this, hasFocus)
    }

    fun onCardClicked(position: Int) = itemEventListener.onItemClick(position, this)

    /**
     * With an id, identity means an equal id on another card of this class; any other item type
     * compares false. Without an id, the interface default decides.
     */
    override fun isTheSameAs(other: ItemViewModel): Boolean {

        return id?.let {
            id == (other as? DetailCardViewModelImpl)?.id
        } ?: super.isTheSameAs(other)
    }

    /**
     * A pending focus request forces false, so the item is treated as changed even when its meta
     * and selection match.
     */
    override fun hasTheSameContentAs(other: ItemViewModel): Boolean {
        return (other as? DetailCardViewModelImpl)?.let {
            detailCardMeta == it.detailCardMeta
                    && selected.value == it.selected.value
                    && shouldFocus.value != true
        } ?: false
    }

    /**
     * The description expands only when this card allows descriptions and its parent has focus.
     */
    override fun onParentFocusChange(hasFocus: Boolean) {
        descriptionExpanded.value = showDescription && hasFocus
    }

    /**
     * Stays true until `onFocusChanged` resets it to false.
     */
    override fun requestFocus() {
        shouldFocus.value = true
    }
}
