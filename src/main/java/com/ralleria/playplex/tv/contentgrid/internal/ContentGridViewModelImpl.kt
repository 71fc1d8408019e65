/*
 * Drives one row of cards. Assigning dataSource builds a paged source and subscribes to its items.
 * Raw items go to results and scroll measurement on a computation thread, then become card view
 * models on the main thread and are stored as a success in createCardsState, which feeds cards and
 * runs focus side effects. The first page is fetched at once, further pages when the last card
 * binds, and all items again on a timer when the module's update interval is positive. Card focus,
 * click and key events go to itemEventListener, and clearData or dispose stops all loading.
 */
package com.ralleria.playplex.tv.contentgrid.internal
import android.content.res.Resources
import android.view.KeyEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.playplex.tv.modulesapi.containerdetail.SeasonSelectorEvent
import com.sybenia.playplex.tv.modulesapi.containerdetail.SeasonSelectorState
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.AlignmentOffsetProvider
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ScrollStateHolder
import com.sybenia.playplex.tv.modulesapi.fadeable.Fadeable
import com.sybenia.shared.android.databinding.adapters.DescendantFocusability
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mapSuccess
import com.sybenia.shared.rx.subscribeBy
import com.ralleria.android.neutron.modulesapi.domain.usecase.PagedItemsSourceRx
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.ralleria.android.neutron.modulesapi.reporting.HorizontalScrollListener
import com.ralleria.android.neutron.modulesapi.reporting.ScrollDirection
import com.ralleria.android.neutron.modulesapi.reporting.VisibleModuleItemsData
import com.ralleria.playplex.tv.contentgrid.BR
import com.ralleria.playplex.tv.contentgrid.R
import com.ralleria.playplex.tv.contentgrid.internal.cards.ContentGridCardViewModelFactory
import com.quadafen.executor.CancellableExecutor
import com.quadafen.functional.Optional
import com.quadafen.playplex.AccessibilityTextUtils
import com.quadafen.playplex.domain.model.CellSize
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.TemplateType
import com.quadafen.playplex.domain.model.isContinueWatching
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.tv.modulesapi.cards.DisplayedImageProvider
import com.quadafen.playplex.tv.modulesapi.cards.UniversalItemProvider
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridBackground
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridCardType
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridFlags
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridHeader
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridItemSpec
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridLayoutSpec
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridViewModel
import com.quadafen.playplex.tv.modulesapi.contentgrid.GridItemEventListener
import com.quadafen.playplex.tv.modulesapi.contentgrid.GridItemParentFocusListener
import com.quadafen.util.OperationState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Delay passed to cancellableExecutor when reporting that a horizontal scroll finished; each new
 * scroll event calls cancel on that executor first.
 */
const val SCROLL_FINISHED_DELAY = 100L

internal open class ContentGridViewModelImpl(
    resources: Resources,
    initialDataSource: String,
    val gridHeader: ContentGridHeader,
    override val layoutSpec: ContentGridLayoutSpec,
    val flags: ContentGridFlags,
    override val itemDecoration: RecyclerView.ItemDecoration? = null,
    override var rowId: Int,
    private val pagedListFactory: PagedListFactory,
    private val cardViewModelFactory: ContentGridCardViewModelFactory,
    override val cardType: ContentGridCardType,
    val itemSpec: ContentGridItemSpec,
    private val scrollStateHolder: ScrollStateHolder? = null,
    private val parentModel: UniversalItem = UniversalItem.EMPTY,
    override val variableId: Int = BR.viewModel,
    override val layoutId: Int = R.layout.content_grid,
    accessibilityTextUtils: AccessibilityTextUtils,
    override val module: Module,
    val scrollDataHandler: HomeScreenScrollMeasurementDataHandler,
    val cancellableExecutor: CancellableExecutor
) :
    ContentGridViewModel, HorizontalScrollListener, Fadeable by Fadeable.DefaultDelegate(),
    ScrollStateHolder.KeyProvider, ScrollStateHolder.Integrator by ScrollStateHolder.Integrator.DefaultDelegate(
    R.id.recycler_view_carousel
),
    SeasonSelectorEvent,
    AlignmentOffsetProvider {

    override var alignmentOffset: Int = 0

    protected val templateType: TemplateType
    val titleMarginStart: Int
    /**
     * Pixel value set before init runs. The side-navigation padding applies only when enhanced
     * navigation is on and the row is not a container detail, and the value is passed to every
     * card built.
     */
    open val recyclerViewPaddingStart: Int = if (flags.enhancedNavigationEnabled && !flags.isContainerDetail) {
        resources.getDimensionPixelSize(R.dimen.content_grid_cards_padding_sides_for_side_nav)
    } else {
        resources.getDimensionPixelSize(R.dimen.content_grid_cards_padding_sides)
    }
    val minHeight: Int
    val paddingTop: Int
    val paddingBottom: Int
    val gridHeaderTitleDescription: String

    protected val disposables = CompositeDisposable()
    /**
     * Kept separate from disposables so the refresh timer can be replaced on its own;
     * itemsDisposable lets a new data source drop the old items subscription.
     */
    private val refreshDisposable = CompositeDisposable()
    private var itemsDisposable: Disposable? = null

    private val sizeSubject = BehaviorSubject.create<Int>()
    /**
     * Replays the latest size to new subscribers and skips repeats; for example, two loads of 8
     * cards emit 8 once.
     */
    override val size: Observable<Int> = sizeSubject.distinctUntilChanged()

    private val itemsFetchErrorSubject = BehaviorSubject.create<Optional<Throwable>>()
    override val itemsFetchError: Observable<Optional<Throwable>> =
        itemsFetchErrorSubject

    /**
     * Starts true and only ever turns false, on the first result or the first fetch error.
     */
    private val loadingSubject = BehaviorSubject.createDefault(true)
    override val loading: Observable<Boolean> = loadingSubject.distinctUntilChanged()

    private val resultsSubject: Subject<List<UniversalItem>> = BehaviorSubject.create()
    override val results: Observable<List<UniversalItem>> = resultsSubject

    /**
     * Null until refresh is first called.
     */
    private var isNotAdded: Boolean? = null
    private var lastFocusedPosition: Int

    init {
        val cellSize: CellSize? = module.parameters.cellSize
        // S uses the details offset, M and L use the posters offset, and a null or any other size
        // uses the default one.
        val rowOffsetRes = when (cellSize) {
            CellSize.S -> R.dimen.content_grid_details_row_offset
            CellSize.M, CellSize.L -> R.dimen.content_grid_posters_row_offset
            else -> R.dimen.content_grid_default_row_offset
        }
        alignmentOffset = resources.getDimensionPixelSize(rowOffsetRes)
        templateType = module.templateType
        // A dimension resource id, not pixels.
        titleMarginStart = if (flags.enhancedNavigationEnabled && !flags.isContainerDetail) {
            R.dimen.content_grid_title_margin_for_side_nav
        } else {
            R.dimen.content_grid_title_margin
        }
        minHeight = layoutSpec.minHeight
        paddingTop = layoutSpec.paddingTop
        paddingBottom = layoutSpec.paddingBottom

        gridHeaderTitleDescription =
            accessibilityTextUtils.formatBrandNameForAnnouncement(gridHeader.title)

        lastFocusedPosition = -1
    }

    override val scrollStateKey: String
        get() = rowId.toString()

    /**
     * Acts only on a non-empty success. It calls onParentFocusChange with the row's current focus,
     * reports the count to onCardsSizeUpdated and, once refresh has set isNotAdded, adjusts
     * watchlist focus. The empty list set after a fetch error triggers none of this.
     */
    val createCardsState: SideEffectLiveData<OperationState<List<ItemViewModel>, Throwable>> =
        SideEffectLiveData { state ->
            state.doOnSuccess { success ->
                if (success.data.isNotEmpty()) {
                    // copy parent focus that was already set
                    onParentFocusChange(focused)

                    onCardsSizeUpdated(success.data.size)
                    isNotAdded?.let {
                        updateWatchlistRowItemFocus(it)
                    }
                }
            }
        }
    override val cards: LiveData<List<ItemViewModel>> = createCardsState.mapSuccess { it.data }

    val descendantFocusability: LiveData<DescendantFocusability> =
        cards.map { dataList -> if (dataList.isEmpty()) DescendantFocusability.BLOCKS else DescendantFocusability.AFTER }

    override fun dispose() {
        clearData()
        itemEventListener = null
    }

    override var itemEventListener: GridItemEventListener? = null

    override fun onItemFocusChange(position: Int, item: ItemViewModel, hasFocus: Boolean) {
        // Recorded on both gain and loss of focus; the watchlist focus restore uses it.
        lastFocusedPosition = position
        itemEventListener?.onFocusChange(
            rowId,
            position,
            hasFocus,
            item,
            ContentGridBackground.Color(R.color.tv_content_grid_background_color)
        )
    }

    override fun onItemClick(position: Int, item: ItemViewModel) {
        // displayedImage is null unless the card is a DisplayedImageProvider.
        itemEventListener?.onItemClicked(
            position,
            item,
            dataSource,
            module,
            (item as? DisplayedImageProvider)?.displayedImage
        )
    }

    override fun onItemKey(
        position: Int,
        item: ItemViewModel,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        // Consumes only DPAD down, and only when the item spec marks this as the last focusable
        // row.
        return if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) itemSpec.lastFocusableRow else false
    }

    override fun isTheSameAs(other: ItemViewModel): Boolean {
        return if (other is ContentGridViewModelImpl) {
            rowId == other.rowId
        } else false
    }

    override fun hasTheSameContentAs(other: ItemViewModel): Boolean {
        return if (other is ContentGridViewModelImpl) {
            // With forceRefresh set, content never counts as unchanged, so a row with the same
            // title is still treated as changed.
            gridHeader.title == other.gridHeader.title && !flags.forceRefresh
        } else false
    }

    val shouldFocus = MutableLiveData<Boolean>()

    override fun requestFocus() {
        shouldFocus.value = true
    }

    override fun focusRowItem(mgid: String) {
        // Finds the first card whose item has the given mgid; no match, or no loaded cards, does
        // nothing.
        createCardsState.value?.successData?.let { models ->
            models.firstOrNull { (it as UniversalItemProvider?)?.universalItem?.mgid == mgid }
                ?.let { model ->
                    model.requestFocus()
                    // in case model was not bound yet, notify RecyclerView that this Row should be bound
                    if (!model.isBound()) {
                        // Posting a fresh copy of the list makes cards emit again, so the
                        // RecyclerView can bind the requested card.
                        createCardsState.postValue(OperationState.Success(models.toList()))
                    }
                }
        }
    }

    override fun refresh(isNotAdded: Boolean?, rowSize: Int?) {
        this.isNotAdded = isNotAdded
        // Requests at least rowSize items, else the current card count, else 0. For example, a
        // null rowSize with 12 cards loaded requests 12. Without a paged source nothing happens.
        pagedItemsSource?.fetchAtLeastItems(
            itemCount = rowSize
                ?: cards.value?.size
                ?: 0,
            ::onFetchItemsError
        )
    }

    /**
     * Null before the first data source and after clearData; paging and refresh are skipped while
     * it is null.
     */
    private var pagedItemsSource: PagedItemsSourceRx? = null

    override var dataSource: String = ""
        set(value) {
            // Reassigning the current value neither rebuilds the source nor refetches.
            if (field != value) {
                field = value

                val newPagedList =
                    pagedListFactory.create(templateType, value, module.parameters.updateInterval <= 0)
                getData(newPagedList, module)
                pagedItemsSource = newPagedList
            }
        }

    override fun onItemBoundAt(adapterPosition: Int) {
        val lastIndex = (cards.value?.size ?: 0) - 1
        // With 20 cards, binding position 19 fetches the next page. With no cards, lastIndex is -1
        // and no real position matches.
        if (adapterPosition == lastIndex) {
            pagedItemsSource
                ?.fetchNextPage(::onFetchItemsError)
                ?.addTo(disposables)
        }
    }

    override fun clearData() {
        // Unbinds the cards, disposes the items subscription, pending page fetches and the refresh
        // timer, and drops the source. dataSource keeps its value, so assigning the same source
        // later does not reload.
        cards.value?.forEach { it.onUnbind() }
        // dispose the data
        disposables.clear()
        // dispose the refresh
        refreshDisposable.clear()
        pagedItemsSource = null
    }

    val scrollToBeginning = SingleLiveEvent<Boolean>()

    private var seasonChanged = false

    override var shouldFocusFirstItem: Boolean = false

    override var focused: Boolean = false
        set(value) {
            // Only real changes reach the cards; the createCardsState handler passes the current
            // value again after each non-empty load.
            if (field != value) {
                field = value
                onParentFocusChange(value)
            }
        }

    override fun onSeasonSelectorStateChanged(
        newState: SeasonSelectorState,
        oldState: SeasonSelectorState?
    ) {
        if (newState == SeasonSelectorState.Focused) {
            seasonChanged = false
        }
    }

    override fun onSeasonItemFocused(focusedIndex: Int, previousIndex: Int?) {
        if (focusedIndex < 0) {
            return
        }
        // For example, previous 1 and focused 2 scrolls and sets seasonChanged, so previous 2 and
        // focused 2 then scrolls again until the selector becomes Focused.
        if (previousIndex == null || focusedIndex != previousIndex || seasonChanged) {
            scrollToBeginning()
            seasonChanged = true
        }
    }

    override fun onHorizontalScrollEvent(
        direction: ScrollDirection,
        visibleItemsData: VisibleModuleItemsData
    ) {
        // The executor shared with onHorizontalScrollFinished is cancelled before each scroll is
        // reported.
        cancellableExecutor.cancel()
        scrollDataHandler.onHorizontalScrollEvent(direction, visibleItemsData)
    }

    override fun onHorizontalScrollFinished(visibleItemsData: VisibleModuleItemsData) {
        cancellableExecutor.execute(SCROLL_FINISHED_DELAY) {
            scrollDataHandler.onHorizontalScrollFinished(visibleItemsData)
        }
    }

    override fun forceUpdateFocus(position: Int) {
        createCardsState.value?.successData?.let { models ->
            if (models.getOrNull(position) != null) {
                val model = models[position]
                model.forceUpdateFocus(position)
            }
        }
    }

    private fun onParentFocusChange(hasFocus: Boolean) {
        cards.value?.forEach {
            if (it is GridItemParentFocusListener) {
                it.onParentFocusChange(hasFocus)
            }
        }
    }

    // Watchlist row-specific
    private fun updateWatchlistRowItemFocus(isNotAdded: Boolean) {
        // When isNotAdded is false and the row is unfocused, the row scrolls back to its start.
        // When isNotAdded is true and the row is focused, focus returns to the last recorded
        // position if there is one. The other two cases do nothing.
        if (!isNotAdded) {
            if (!focused) {
                scrollToBeginning()
            }
        } else if (focused) {
            if (lastFocusedPosition != -1) {
                forceUpdateFocus(lastFocusedPosition)
            }
        }
    }

    private fun scrollToBeginning() {
        // The saved position is removed first so that restoring scroll state cannot undo the
        // reset.
        scrollStateHolder?.remove(scrollStateKey)
        scrollToBeginning.setValue(true)
    }

    private fun getData(pagedList: PagedItemsSourceRx, module: Module) {
        // CompositeDisposable.remove also disposes, so the previous source's stream stops.
        itemsDisposable?.let { disposables.remove(it) }
        itemsDisposable = pagedList
            .items
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .doOnNext { coreModels ->
                resultsSubject.onNext(coreModels)
                // Receives the unfiltered items, so results and scroll measurement include EMPTY
                // placeholders that buildCards may drop.
                scrollDataHandler.onModuleItemsUpdate(module, coreModels)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .map { coreModels ->
                buildCards(coreModels)
            }
            .subscribeBy { cards ->
                loadingSubject.onNext(false)
                itemsFetchErrorSubject.onNext(Optional.empty())
                sizeSubject.onNext(cards.size)
                createCardsState.setValue(OperationState.Success(cards))
            }
            .addTo(disposables)

        if (module.parameters.updateInterval > 0) {
            // Clearing first keeps one timer per row. Observable.interval ticks on the computation
            // scheduler, so refresh runs there every updateInterval seconds; for example, an
            // interval of 60 calls refresh once a minute.
            refreshDisposable.clear()
            refreshDisposable += Observable
                .interval(module.parameters.updateInterval, TimeUnit.SECONDS)
                .subscribe {
                    refresh()
                }
        }

        pagedList.fetchFirstPage(::onFetchItemsError)
    }

    /**
     * Ends loading, publishes the error, reports size 0 and sets an empty card list, which blocks
     * descendant focus.
     */
    private fun onFetchItemsError(error: Throwable) {
        Timber.e(error, "Error while loading data for ${gridHeader.title} row")
        loadingSubject.onNext(false)
        itemsFetchErrorSubject.onNext(Optional.of(error))
        sizeSubject.onNext(0)
        createCardsState.setValue(OperationState.Success(listOf()))
    }

    private fun buildCards(universalItems: List<UniversalItem>): List<ItemViewModel> {
        // Indexes are taken after filtering: [A, EMPTY, B] in a non-continue-watching row gives A
        // and B at indexes 0 and 1.
        return universalItems
            // empty placeholders are kept only for continue watching rows
            .filterNot { universalItem -> universalItem == UniversalItem.EMPTY && !templateType.isContinueWatching }
            .mapIndexed { index, universalItem -> buildCard(index, universalItem) }
    }

    /**
     * Overridable; the base version passes this view model itself to the factory along with the
     * row's flags, spec, parent model and start padding.
     */
    protected open fun buildCard(index: Int, universalItem: UniversalItem): ItemViewModel {
        return cardViewModelFactory.create(
            index,
            universalItem,
            cardType,
            flags.displayMeta,
            flags.showDescription,
            templateType.isContinueWatching,
            flags.isContainerDetail,
            itemSpec,
            parentModel,
            recyclerViewPaddingStart,
            this,
            module
        )
    }

    override fun equals(other: Any?): Boolean {
        // Equal by dataSource to any ContentGridViewModel, and hashCode matches this; isTheSameAs
        // uses rowId instead.
        return dataSource == (other as? ContentGridViewModel)?.dataSource
    }

    override fun hashCode(): Int {
        return dataSource.hashCode()
    }

    /**
     * Called with the card count after each non-empty successful load.
     */
    protected open fun onCardsSizeUpdated(cardsSize: Int) {
        // no-op by default
    }

    init {
        // This block must stay last. Properties initialize in declaration order, and this
        // assignment starts getData, which needs the fields above. Subclass fields are still unset
        // at this point.
        dataSource = initialDataSource
    }
}
