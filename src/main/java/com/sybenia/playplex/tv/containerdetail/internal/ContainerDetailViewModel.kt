/*
 * Drives the TV container detail screen as an ordered map of row view models keyed by row id:
 * header, optional season selector, long-form and short-form content rows with their meta rows,
 * related row and a trailing blank row. Each change to that map is emitted through
 * createRowsState, which feeds rows, the loading flag and focusability. On creation it loads
 * seasons when the item has them, and each active season then rebuilds the content rows.
 * Otherwise, or when seasons fail or come back empty, it builds rows straight from the item's
 * links. Focus callbacks from rows drive group fading, meta card updates, snapping and the row
 * index reported on clicks. Clicks and quick-access presses set navDirection, which feeds
 * navigationEvent.
 */
package com.sybenia.playplex.tv.containerdetail.internal

import androidx.lifecycle.viewModelScope
import com.sybenia.playplex.tv.containerdetail.internal.meta.MetaCardViewModel
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.sybenia.android.neutron.details.common.navigation.DetailsNavDirection
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.playplex.databinding.recycler.internal.ScrollStateHolderImpl
import com.sybenia.playplex.tv.containerdetail.internal.header.HeaderRowFactory
import com.sybenia.playplex.tv.containerdetail.internal.header.HeaderViewModel
import com.sybenia.playplex.tv.containerdetail.internal.meta.MetaRowFactory
import com.sybenia.playplex.tv.containerdetail.internal.reporting.ContainerDetailReporter
import com.sybenia.playplex.tv.containerdetail.internal.season.SeasonSelectorRowFactory
import com.sybenia.playplex.tv.containerdetail.internal.season.SeasonSelectorViewModel
import com.sybenia.playplex.tv.modulesapi.containerdetail.SeasonSelectorEvent
import com.sybenia.playplex.tv.modulesapi.containerdetail.SeasonSelectorState
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.AlignmentOffsetProvider
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.RowIdProvider
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ScrollStateHolder
import com.sybenia.playplex.tv.modulesapi.fadeable.Fadeable
import com.sybenia.shared.android.databinding.adapters.DescendantFocusability
import com.sybenia.shared.android.device.DisplayInfo
import com.sybenia.shared.core.isSorted
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.anyTrue
import com.sybenia.shared.livedata.mapSuccess
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import com.ralleria.android.neutron.modulesapi.player.LastPlayedEpisodeInfo
import com.ralleria.android.neutron.modulesapi.player.LastPlayedEpisodeInfoProvider
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldImageDomain
import com.quadafen.playplex.tv.containerdetail.R
import com.quadafen.playplex.tv.modulesapi.cards.DetailCardViewModel
import com.quadafen.playplex.tv.modulesapi.cards.UniversalItemProvider
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridBackground
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridViewModel
import com.quadafen.playplex.tv.modulesapi.contentgrid.GridItemEventListener
import com.quadafen.util.OperationState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlin.properties.Delegates
import timber.log.Timber
import javax.inject.Inject

/**
 * Milliseconds that resetMetaRowAfterDelay waits before checking its predicate.
 */
private const val META_ROW_RESET_DELAY = 225L

/**
 * Runs in the meta card's own viewModelScope, so a pending reset is cancelled if that view model
 * is cleared. The predicate is evaluated after the delay, not at call time, so it sees focus
 * changes made in between. postReset runs only when it returns true.
 */
fun MetaCardViewModel.resetMetaRowAfterDelay(predicate: () -> (Boolean)) {
    viewModelScope.launch {
        delay(META_ROW_RESET_DELAY)
        if (predicate()) this@resetMetaRowAfterDelay.postReset()
    }
}

/**
 * Each of these is true only when the matching link is non-null and non-empty.
 */
val UniversalItem.hasLongContent get() = links?.longForm.isNotNullOrEmpty()
val UniversalItem.hasCollection get() = links?.collection.isNotNullOrEmpty()
val UniversalItem.hasShortContent get() = links?.shortForm.isNotNullOrEmpty()
val UniversalItem.hasRelatedContent get() = links?.similarContent.isNotNullOrEmpty()

/**
 * Returns block() when the receiver is less than value, else the receiver. For example,
 * -1.orIfBelow(0) { 3 } gives 3, and 2.orIfBelow(0) { 3 } gives 2.
 */
fun Int.orIfBelow(value: Int, block: () -> Int) = if (this < value) block() else this

@Suppress("TooManyFunctions")
internal class ContainerDetailViewModel @Inject constructor(
    private val resources: Resources,
    displayInfo: DisplayInfo,
    headerRowFactory: HeaderRowFactory,
    propertyItem: UniversalItem,
    savedStateHandle: SavedStateHandle,
    private val seasonSelectorRowFactory: SeasonSelectorRowFactory,
    private val containerDetailContentRowFactory: ContainerDetailContentRowFactory,
    private val getSeasonUseCase: GetSeasonsUseCase,
    private val containerDetailReporter: ContainerDetailReporter,
    longFormMetaRowFactory: MetaRowFactory,
    shortFormMetaRowFactory: MetaRowFactory = longFormMetaRowFactory,
    private val itemMapper: ContainerDetailItemMapper,
    private val appContentContextUpdater: AppContentContextUpdater,
    private val lastPlayedEpisodeInfoProvider: LastPlayedEpisodeInfoProvider,
    private val navigationClickedReporter: NavigationClickedReporter,
) : BaseContainerDetailsViewModel(displayInfo, containerDetailReporter, propertyItem),
    GridItemEventListener, SeasonSelectorEvent {

    /**
     * Id of the last played item. It is set by onLongFormVideoFinished and consumed, by resetting
     * to null, in updateFocusedContent.
     */
    private var content: String? = null
    /**
     * Index of the focused row among contentGridRows, reported as the row of a clicked item.
     */
    private var focusedRow: Int = 0
    /**
     * Set true by a quick-access press and false again by a grid item click. While true,
     * updateFocusedContent leaves content pending and onPageEntered refocuses the quick-access
     * button.
     */
    private var hasNavigatedWithQAB = false

    /**
     * Maps each row id, used as the array index, to the id of the first row of its group. The
     * groups are: header alone; seasons, long form and long-form meta; short form and its meta;
     * related and blank. Group membership drives fading, and getRowIndex drives snapping. There is
     * one entry per id from 0 to BLANK_ROW, so a larger id would be out of bounds.
     */
    private val snapPositions = arrayOf(
        HEADER_ROW,
        SEASONS_ROW,
        SEASONS_ROW,
        SEASONS_ROW,
        SHORT_FORM_ROW,
        SHORT_FORM_ROW,
        RELATED_ROW,
        RELATED_ROW
    )

    /**
     * Every assignment, even of the same value, is pushed to navigationEvent.
     */
    private var navDirection: DetailsNavDirection? by Delegates.observable(null) { _, _, newValue ->
        navigationEvent.value = newValue
    }

    /**
     * Kept apart from disposables so each updateContent call can cancel only the previous content
     * build.
     */
    private var updateContentDisposable: Disposable? = null

    /**
     * Backed by the SavedStateHandle and shared by every content row built here.
     */
    val scrollStateHolder: ScrollStateHolder = ScrollStateHolderImpl(savedStateHandle)

    private val longFormMetaViewModel: MetaCardViewModel = longFormMetaRowFactory.create(LONG_FORM_META_ROW)
    /**
     * Uses longFormMetaRowFactory when no separate short-form factory is given.
     */
    private val shortFormMetaViewModel: MetaCardViewModel = shortFormMetaRowFactory.create(SHORT_FORM_META_ROW)

    // We need to have a map to have a quick access of the rows when needed. rowsMap.values is also used when emitting the rows.
    private val rowsMap: MutableMap<Int, ItemViewModel> = mutableMapOf<Int, ItemViewModel>(
        HEADER_ROW to headerRowFactory.create(propertyItem, HEADER_ROW, ::onQuickAccessPressed).apply {
            // The header reports focus and clicks back to this view model.
            itemEventListener = this@ContainerDetailViewModel
        },
        LONG_FORM_META_ROW to longFormMetaViewModel,
        SHORT_FORM_META_ROW to shortFormMetaViewModel
    )

    /**
     * Grid rows from the last successful emission. findRow and the focusedRow index look rows up
     * here rather than in rowsMap.
     */
    private var contentGridRows: List<ContentGridViewModel> = emptyList()

    /**
     * Starts as Success with the header and both meta rows. On each later success, the side-effect
     * block first applies any pending focus through updateFocusedContent and then refreshes
     * contentGridRows from the emitted list.
     */
    private val createRowsState: SideEffectLiveData<OperationState<List<ItemViewModel>, Unit>> =
        SideEffectLiveData<OperationState<List<ItemViewModel>, Unit>>(
            OperationState.Success(rowsMap.values.toList())
        ) { newState ->
            newState.doOnSuccess {
                updateFocusedContent()
                contentGridRows = newState.successData?.filterIsInstance<ContentGridViewModel>().orEmpty()
            }
        }
    /**
     * Starts Idle. Success builds the season selector through onSeasonsReceived. An error falls
     * back to loadSeriesContent, and loadSeasons also stores an empty season list as an error.
     */
    private val getSeasonsState: SideEffectLiveData<OperationState<List<Season>, Unit>> =
        SideEffectLiveData<OperationState<List<Season>, Unit>>(OperationState.Idle) {
            it.doOnSuccess { onSeasonsReceived(it.data) }
            it.doOnError { loadSeriesContent() }
        }

    /**
     * Emits the row list of each success and sets the alignment offset of every row that provides
     * one. Such rows are cast to RowIdProvider to get the id that getAlignmentOffset needs.
     */
    val rows: LiveData<List<ItemViewModel>> =
        createRowsState.mapSuccess { it.successData ?: listOf() }.map { rows ->
            rows.map {
                it.apply {
                    if (this is AlignmentOffsetProvider) {
                        alignmentOffset =
                            getAlignmentOffset(rowId = (this as RowIdProvider).rowId)
                    }
                }
            }
        }

    /**
     * True while rows or seasons are in progress, or while the emitted row list is empty; repeated
     * equal values are dropped.
     */
    override val loadingVisible: LiveData<Boolean> =
        anyTrue(
            createRowsState.map { it.inProgress },
            getSeasonsState.map { it.inProgress },
            rows.map { it.isEmpty() }
        )
            .distinctUntilChanged()

    override val descriptionVisible: Boolean = false

    /**
     * With at most one row, for example only the header, the list gets BLOCKS; with two or more it
     * gets AFTER.
     */
    val descendantFocusability: LiveData<DescendantFocusability> =
        rows.map { list ->
            if (list.size <= 1) {
                DescendantFocusability.BLOCKS
            } else {
                DescendantFocusability.AFTER
            }
        }

    /**
     * Snap target index, snap offset in pixels, and a flag that suppresses layout while the season
     * selector collapses. They are set by smoothSnapWithOffset and onSeasonSelectorStateChanged.
     */
    val snapToPosition: NonNullMutableLiveData<Int> = mutableLiveData(0)
    val snapOffset: NonNullMutableLiveData<Int> = mutableLiveData(0)
    val suppressLayout: NonNullMutableLiveData<Boolean> = mutableLiveData(false)

    /**
     * Id of the row that last gained focus, or -1 before any. The delayed meta reset and
     * updateDetailCardMetaInformation both compare against it.
     */
    private var currentRowId = -1

    /**
     * An item with seasons gets its content rows per active season; otherwise the rows come from
     * the item's own links.
     */
    init {
        if (propertyItem.hasSeasons) {
            loadSeasons()
        } else {
            loadSeriesContent()
        }
    }

    /**
     * Lets the season selector consume back presses; returns false when there is no season row.
     */
    override fun handleBackPress(): Boolean {
        return (rowsMap[SEASONS_ROW] as? SeasonSelectorViewModel)?.handleKeyPress()
            ?: false
    }

    /**
     * Grid rows are disposed and other rows unbound. updateContentDisposable is disposed
     * separately because it is not in disposables.
     */
    override fun onCleared() {
        super.onCleared()
        rows.value?.forEach { itemViewModel ->
            when (itemViewModel) {
                is ContentGridViewModel -> itemViewModel.dispose()
                else -> itemViewModel.onUnbind()
            }
        }
        updateContentDisposable?.dispose()
    }

    override fun onFocusChange(
        rowId: Int,
        itemPosition: Int,
        hasFocus: Boolean,
        itemViewModel: ItemViewModel,
        gridBackground: ContentGridBackground
    ) {
        // On focus gain: record whether the header is focused, refresh meta from a focused detail
        // card, fade out the groups above and fade in the focused group.
        if (hasFocus) {
            scrolledToTop.value = rowId == HEADER_ROW
            (itemViewModel as? DetailCardViewModel)?.let {
                updateDetailCardMetaInformation(rowId, it)
            }

            fadeOutGroupsAbove(rowId)
            fadeInGroupAt(rowId)

            // Runs after fadeInGroupAt has just unfaded the long-form meta row, which shares the
            // seasons group. This keeps the meta row faded while the season selector is focused.
            if (rowId == SEASONS_ROW) {
                longFormMetaViewModel.faded.value = true
            }
            // Updated only after updateDetailCardMetaInformation, so that call can still tell
            // entering a row apart from focus moving within it.
            currentRowId = rowId
            findRow(rowId)?.let {
                // Only grid rows found in contentGridRows change focusedRow; focusing the header
                // or the season row leaves its last value.
                focusedRow = contentGridRows.indexOf(it).takeIf { index -> index >= 0 } ?: 0
            }
        } else {
            // On focus loss, only the long-form and short-form rows schedule a reset of their meta
            // row.
            when (rowId) {
                LONG_FORM_ROW -> longFormMetaViewModel
                SHORT_FORM_ROW -> shortFormMetaViewModel
                else -> null
            }?.let {
                // Reset the meta row only if the focus did not come back to this row in the meantime
                it.resetMetaRowAfterDelay { rowId != currentRowId }
            }
        }
    }

    /**
     * Fades every Fadeable row that sits before rowId in a different group, skipping rows already
     * faded so their LiveData does not re-emit. For example, focusing SHORT_FORM_ROW fades the
     * header and the seasons group.
     */
    private fun fadeOutGroupsAbove(rowId: Int) {
        rowsMap
            .filterKeys { isAboveRow(it, rowId) && isInOtherRowGroup(it, rowId) }
            .values
            .filterIsInstance<Fadeable>()
            .filter { it.faded.value == false }
            .forEach { it.faded.value = true }
    }

    /**
     * Unfades the Fadeable rows in rowId's group, touching only those currently faded.
     */
    private fun fadeInGroupAt(rowId: Int) {
        rowsMap
            .filterKeys { isInSameRowGroup(it, rowId) }
            .values
            .filterIsInstance<Fadeable>()
            .filter { it.faded.value == true }
            .forEach { it.faded.value = false }
    }

    /**
     * Snaps the list to the first row of rowId's group. The header gets no offset; any other row
     * gets the content-row snap offset.
     */
    private fun smoothSnapWithOffset(rowId: Int) {
        snapToPosition.value = getRowIndex(rowId)
        snapOffset.value = if (rowId == HEADER_ROW) {
            0
        } else {
            resources.getDimensionPixelSize(R.dimen.tv_container_detail_content_row_snap_offset)
        }
    }

    /**
     * Position in rowsMap of the group's first row, or of rowId itself when that row is absent.
     * For example, with keys 0, 2, 3, 4, 5, 6, 7 and no seasons row, LONG_FORM_ROW looks up id 1,
     * gets -1 and falls back to its own index, 1.
     */
    private fun getRowIndex(rowId: Int) =
        rowsMap.keys.indexOf(snapPositions[rowId]).orIfBelow(0) { rowsMap.keys.indexOf(rowId) }

    /**
     * A row counts as above another when its getRowIndex is smaller, so rows sharing a present
     * group head are never above each other.
     */
    private fun isAboveRow(rowId: Int, otherRowId: Int) = getRowIndex(rowId) < getRowIndex(otherRowId)

    private fun isInSameRowGroup(rowId: Int, otherRowId: Int) = snapPositions[rowId] == snapPositions[otherRowId]

    private fun isInOtherRowGroup(rowId: Int, otherRowId: Int) = snapPositions[rowId] != snapPositions[otherRowId]

    /**
     * Copies the focused card's meta into the matching meta row. currentRowId still holds the
     * previous row here, so a differing id means focus has just entered the row, and the meta row
     * is faded. fadeInGroupAt, called right after, unfades it again because the meta row shares
     * that group.
     */
    private fun updateDetailCardMetaInformation(rowId: Int, detailCardViewModel: DetailCardViewModel) {
        when (rowId) {
            LONG_FORM_ROW -> {
                longFormMetaViewModel.cardMeta.value = detailCardViewModel.detailCardMeta
                if (rowId != currentRowId) {
                    longFormMetaViewModel.faded.value = true
                }
            }
            SHORT_FORM_ROW -> {
                shortFormMetaViewModel.cardMeta.value = detailCardViewModel.detailCardMeta
                if (rowId != currentRowId) {
                    shortFormMetaViewModel.faded.value = true
                }
            }
            else -> {
                // no meta handling
            }
        }
    }

    /**
     * Marks the navigation as coming from the quick-access button; see hasNavigatedWithQAB.
     */
    internal fun onQuickAccessPressed(quickAccessContent: QuickAccessContent) {
        navDirection = when (quickAccessContent) {
            is QuickAccessContent.Collection -> DetailsNavDirection.CollectionPlayerScreen(quickAccessContent.modelsToPlay)
            is QuickAccessContent.Video -> DetailsNavDirection.VideoPlayerScreen(quickAccessContent.modelToPlay)
        }

        hasNavigatedWithQAB = true
    }

    override fun onSeasonSelectorStateChanged(
        newState: SeasonSelectorState,
        oldState: SeasonSelectorState?
    ) {
        // Forwards the change to every row in rowsMap that implements SeasonSelectorEvent.
        rowsMap.asSequence()
            .mapNotNull { it.value as? SeasonSelectorEvent }
            .forEach { it.onSeasonSelectorStateChanged(newState, oldState) }

        when (newState) {
            SeasonSelectorState.Collapsing -> {
                // Layout stays suppressed from the start of collapsing until the selector is
                // focused again after collapsing.
                suppressLayout.value = true
            }
            SeasonSelectorState.Focused -> {
                if (oldState == SeasonSelectorState.Collapsing) {
                    suppressLayout.value = false
                }
                // Snaps to the group of the row that last had focus.
                smoothSnapWithOffset(currentRowId)
            }
            else -> {
                // no action for now
            }
        }
    }

    /**
     * Forwards to every row in rowsMap that implements SeasonSelectorEvent.
     */
    override fun onSeasonItemFocused(focusedIndex: Int, previousIndex: Int?) {
        rowsMap.asSequence()
            .mapNotNull { it.value as? SeasonSelectorEvent }
            .forEach { it.onSeasonItemFocused(focusedIndex, previousIndex) }
    }

    override fun onItemClicked(
        position: Int,
        item: ItemViewModel,
        dataSource: String,
        module: Module,
        displayedImage: Image?
    ) {
        // Only items carrying a UniversalItem navigate and get reported; others are ignored.
        if (item is UniversalItemProvider) {
            appContentContextUpdater.onClick(item.universalItem.isKidsContent ?: false)
            hasNavigatedWithQAB = false
            // A click counts as coming from the related row when its data source equals that
            // row's.
            val isClickedItemFromRelatedRow = (rowsMap[RELATED_ROW] as? ContentGridViewModel)?.dataSource == dataSource
            val videos = getEditorialCollectionItemsToPlay(item.universalItem)
            // Related items open their details. In an editorial video collection, the clicked item
            // and every item after it play in order. Anything else plays alone.
            navDirection = when {
                isClickedItemFromRelatedRow -> DetailsNavDirection.DetailsScreen(item.universalItem)
                videos.isNotEmpty() -> DetailsNavDirection.CollectionPlayerScreen(videos)
                else -> DetailsNavDirection.VideoPlayerScreen(item.universalItem)
            }
            // col is the item position and row is the last focusedRow.
            containerDetailReporter.onItemClicked(
                propertyItem = propertyItem,
                item = item.universalItem,
                col = position,
                row = focusedRow,
                dataSource = dataSource,
                displayedImage = displayedImage?.toOldImageDomain()
            )
        }
    }

    /**
     * The last played id is stored for updateFocusedContent. With a non-zero season number, the
     * season selector is asked to select that season. When that returns true the method stops
     * here, leaving focus to the createRowsState success path. Otherwise the current rows are
     * focused at once.
     */
    fun onLongFormVideoFinished() {
        val lastPlayedEpisodeInfo: LastPlayedEpisodeInfo? = lastPlayedEpisodeInfoProvider.consumeLastPlayedEpisodeInfo()
        content = lastPlayedEpisodeInfo?.mgid
        val seasonNumber = lastPlayedEpisodeInfo?.seasonNumber ?: 0
        if (seasonNumber != 0) {
            (rowsMap[SEASONS_ROW] as? SeasonSelectorViewModel)
                ?.selectSeason(seasonNumber)
                ?.also { success -> if (success) return }
        }
        updateFocusedContent()
    }

    /**
     * Returns the long-form row's items from the selected one to the end, and only for an
     * editorial video collection. For cards A, B, C, D with C selected, the result is C, D. A
     * selected item missing from the row, or no long-form row, gives an empty list.
     */
    private fun getEditorialCollectionItemsToPlay(selectedItem: UniversalItem): List<UniversalItem> {
        if (propertyItem.entityType != EntityType.EditorialCollection.Videos) {
            return emptyList()
        }
        return (rowsMap[LONG_FORM_ROW] as? ContentGridViewModel)?.cards?.value
            ?.mapNotNull { (it as? UniversalItemProvider)?.universalItem }
            ?.run { indexOf(selectedItem).takeIf { it >= 0 }?.let { subList(it, size) } }
            ?: emptyList()
    }

    /**
     * Seasons load on the io scheduler and arrive on the main thread. An empty list is stored as
     * Error so it takes the same fallback as a failure.
     */
    private fun loadSeasons() {
        getSeasonsState.value = OperationState.InProgress
        val getSeasonsSingle = getSeasonUseCase.execute(propertyItem)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposables += getSeasonsSingle.subscribeBy(
            onError = { throwable ->
                Timber.e(throwable, "Error while loading seasons")
                getSeasonsState.value = OperationState.Error(Unit)
            },
            onSuccess = {
                getSeasonsState.value = if (it.isEmpty()) {
                    OperationState.Error(Unit)
                } else {
                    OperationState.Success(it)
                }
            }
        )
    }

    internal fun onSeasonsReceived(seasons: List<Season>) {
        // The selector reports item events and season selector events back here.
        val seasonSelectorRow =
            seasonSelectorRowFactory.create(propertyItem, seasons, SEASONS_ROW, navigationClickedReporter)
                .apply {
                    itemEventListener = this@ContainerDetailViewModel
                    seasonSelectorEventListener = this@ContainerDetailViewModel
                }
        // rowsMap keeps insertion order, and that order is the display order. A season row added
        // for the first time lands last, so the map is rebuilt sorted by id; for example, keys 0,
        // 3, 5 plus 1 become 0, 1, 3, 5. Replacing an existing season row keeps its place.
        val shouldSortRows = !rowsMap.containsKey(SEASONS_ROW)
        rowsMap[SEASONS_ROW] = seasonSelectorRow
        if (shouldSortRows && !rowsMap.isSorted()) {
            val sortedMap =
                rowsMap.entries
                    .sortedBy { it.key }
                    .associate { it.key to it.value }
            rowsMap.clear()
            rowsMap.putAll(sortedMap)
        }
        // Emits the rows with the selector before any season content has loaded.
        createRowsState.value = OperationState.Success(rowsMap.values.toList())
        // Each active season emitted by the selector rebuilds the content rows.
        disposables += seasonSelectorRow.activeSeason.subscribe { season -> loadSeasonContent(season) }
    }

    internal fun loadSeriesContent() {
        // postValue, so the progress state reaches createRowsState through the main thread.
        createRowsState.postValue(OperationState.InProgress)
        // The lowest content row that will be built, picked in the order related, short form, long
        // form, header.
        val lastFocusableRow = getLastFocusableRow(
            hasLongFormContent = propertyItem.hasLongContent || propertyItem.hasCollection,
            hasShortFormContent = propertyItem.hasShortContent,
            hasRelatedContent = propertyItem.hasRelatedContent
        )
        // There is no long-form row for a movie, or when both the long-form and collection links
        // are missing. Otherwise the long-form link is used, or the collection link when the
        // long-form link is null.
        updateContent(
            // Long Form Content Row
            if (!propertyItem.hasLongContent && !propertyItem.hasCollection ||
                propertyItem.entityType == EntityType.Movie
            ) {
                null
            } else {
                containerDetailContentRowFactory.createLongFormRow(
                    rowId = LONG_FORM_ROW,
                    link = propertyItem.links?.longForm ?: propertyItem.links?.collection,
                    hasFocus = LONG_FORM_ROW == lastFocusableRow,
                    scrollStateHolder = scrollStateHolder,
                    parentItem = propertyItem
                )
            },
            // Short Form Content Row
            if (propertyItem.hasShortContent) {
                containerDetailContentRowFactory.createShortFormRow(
                    rowId = SHORT_FORM_ROW,
                    link = propertyItem.links?.shortForm,
                    hasFocus = SHORT_FORM_ROW == lastFocusableRow,
                    scrollStateHolder = scrollStateHolder,
                    parentItem = propertyItem
                )
            } else {
                // Without short-form content, its meta row is dropped from rowsMap.
                rowsMap.remove(SHORT_FORM_META_ROW)
                null
            },
            // Related Row
            if (propertyItem.hasRelatedContent) {
                containerDetailContentRowFactory.createRelatedRow(
                    relatedRowId = RELATED_ROW,
                    link = propertyItem.links?.similarContent,
                    hasFocus = RELATED_ROW == lastFocusableRow,
                    scrollStateHolder = scrollStateHolder,
                    parentItem = propertyItem
                )
            } else {
                null
            }
        )
    }

    /**
     * Runs for each active season the selector emits.
     */
    private fun loadSeasonContent(season: Season) {
        createRowsState.postValue(OperationState.InProgress)
        // Short form counts as present when either the season or the item has a short-form link.
        val lastFocusableRow = getLastFocusableRow(
            hasLongFormContent = season.longformLink.isNotNullOrEmpty(),
            hasShortFormContent = season.shortformLink.isNotNullOrEmpty() || propertyItem.hasShortContent,
            hasRelatedContent = propertyItem.hasRelatedContent
        )
        updateContent(
            if (season.longformLink.isNotNullOrEmpty()) {
                containerDetailContentRowFactory.createLongFormRow(
                    rowId = LONG_FORM_ROW,
                    link = season.longformLink,
                    hasFocus = LONG_FORM_ROW == lastFocusableRow,
                    scrollStateHolder = scrollStateHolder,
                    parentItem = propertyItem
                )
            } else {
                null
            },
            if (season.shortformLink.isNotNullOrEmpty() ||
                propertyItem.links?.shortForm.isNotNullOrEmpty()
            ) {
                // The season's short-form link wins when non-null; otherwise the item's link is
                // used.
                val shortFormLink = season.shortformLink ?: propertyItem.links?.shortForm
                containerDetailContentRowFactory.createShortFormRow(
                    rowId = SHORT_FORM_ROW,
                    link = shortFormLink,
                    hasFocus = SHORT_FORM_ROW == lastFocusableRow,
                    parentItem = propertyItem,
                    scrollStateHolder = scrollStateHolder
                )
            } else {
                rowsMap.remove(SHORT_FORM_META_ROW)
                null
            },
            if (propertyItem.hasRelatedContent && !rowsMap.containsKey(RELATED_ROW)) {
                containerDetailContentRowFactory.createRelatedRow(
                    relatedRowId = RELATED_ROW,
                    link = propertyItem.links?.similarContent,
                    hasFocus = RELATED_ROW == lastFocusableRow,
                    parentItem = propertyItem,
                    scrollStateHolder = scrollStateHolder
                )
            } else {
                null
            }
        )
    }

    /**
     * Any build still in flight is disposed first, so its rows cannot land after newer ones. Each
     * non-null row contributes its first size value. Once all have, the rows are merged into
     * rowsMap on the main thread and the full list is emitted as Success.
     */
    private fun updateContent(vararg newRows: ContentGridViewModel?) {
        updateContentDisposable?.dispose()
        updateContentDisposable = Observable.fromIterable(newRows.filterNotNull())
            .flatMap { rowViewModel ->
                rowViewModel.size.take(1).map { Pair(rowViewModel, it) }
            }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .map { rowList ->
                rowList.forEach { (rowViewModel, numberOfItems) ->

                    // Clean data in case when we reuse existing rows models
                    (rowsMap[rowViewModel.rowId] as? ContentGridViewModel)?.clearData()
                    // A row with no items is removed, and so is the long-form row of a
                    // OneOffSpecial with at most one item. Removing by id also drops an older row
                    // with the same id.
                    if ((
                            propertyItem.entityType == EntityType.Event.OneOffSpecial &&
                                rowViewModel.rowId == LONG_FORM_ROW &&
                                numberOfItems <= 1
                            ) || numberOfItems == 0
                    ) {
                        rowsMap.remove(rowViewModel.rowId)
                        return@forEach
                    }
                    // A kept row reports item and focus events here and replaces any row with its
                    // id. A new id triggers the same sort by id as in onSeasonsReceived.
                    rowViewModel.itemEventListener = this
                    val shouldSortRows = !rowsMap.containsKey(rowViewModel.rowId)
                    rowsMap[rowViewModel.rowId] = rowViewModel
                    if (shouldSortRows && !rowsMap.isSorted()) {
                        val sortedMap =
                            rowsMap.entries.sortedBy { it.key }.associate { it.key to it.value }
                        rowsMap.clear()
                        rowsMap.putAll(sortedMap)
                    }
                }
                // The blank row is rebuilt on every update so its height follows whether a related
                // row is present. Id 7 is the highest, so it always ends up last.
                val blankRowDimen =
                    if (rowsMap.containsKey(RELATED_ROW)) {
                        R.dimen.tv_container_detail_blank_row_with_related_height
                    } else {
                        R.dimen.tv_container_detail_blank_row_without_related_height
                    }
                rowsMap[BLANK_ROW] = itemMapper.toBlankViewModel(blankRowDimenResId = blankRowDimen)
                rowsMap.values.toList()
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                // Goes through createRowsState, whose side effect then applies pending focus and
                // refreshes contentGridRows.
                createRowsState.value = OperationState.Success(it)
            }
    }

    /**
     * Acts only when the last navigation went to a player screen.
     */
    override fun onPageEntered() {
        super.onPageEntered()
        if (navDirection is DetailsNavDirection.VideoPlayerScreen ||
            navDirection is DetailsNavDirection.CollectionPlayerScreen
        ) {
            (rowsMap[HEADER_ROW] as? HeaderViewModel)?.apply {
                // Returning from a quick-access play focuses the quick-access button again;
                // otherwise the button is refreshed and its state reset.
                if (hasNavigatedWithQAB) {
                    updateQuickAccessButtonWithFocus()
                } else {
                    updateQuickAccessButton()
                    resetQuickAccessButtonState()
                }
            }
        }
    }

    /**
     * Applies the pending content id once: it is cleared before both content rows are asked to
     * focus it. While hasNavigatedWithQAB is true, the id stays pending.
     */
    internal fun updateFocusedContent() {
        if (!hasNavigatedWithQAB) {
            content?.also { content ->
                this.content = null
                (rowsMap[LONG_FORM_ROW] as? ContentGridViewModel)?.focusRowItem(content)
                (rowsMap[SHORT_FORM_ROW] as? ContentGridViewModel)?.focusRowItem(content)
            }
        }
    }

    private fun findRow(id: Int) = contentGridRows.firstOrNull { it.rowId == id }

    /**
     * The seasons row gets its own offset. The long-form row gets one offset when a season row is
     * present and another when not. The short-form row gets the no-seasons content offset. Any
     * other id, including null, gets the default offset.
     */
    private fun getAlignmentOffset(rowId: Int?): Int {
        val offsetDimensionResId = when {
            rowId == SEASONS_ROW -> R.dimen.tv_container_detail_season_row_offset
            rowId == LONG_FORM_ROW -> {
                if (rowsMap.containsKey(SEASONS_ROW)) {
                    R.dimen.tv_container_content_row_with_seasons_offset
                } else {
                    R.dimen.tv_container_content_row_no_seasons_offset
                }
            }
            rowId == LONG_FORM_ROW || rowId == SHORT_FORM_ROW -> R.dimen.tv_container_content_row_no_seasons_offset
            else -> R.dimen.tv_container_detail_default_row_offset
        }
        return resources.getDimensionPixelSize(offsetDimensionResId)
    }

    /**
     * For example, short-form and long-form content without related content gives SHORT_FORM_ROW;
     * no content at all gives HEADER_ROW.
     */
    private fun getLastFocusableRow(
        hasLongFormContent: Boolean,
        hasShortFormContent: Boolean,
        hasRelatedContent: Boolean
    ) =
        when {
            hasRelatedContent -> RELATED_ROW
            hasShortFormContent -> SHORT_FORM_ROW
            hasLongFormContent -> LONG_FORM_ROW
            else -> HEADER_ROW
        }

    /**
     * Ids double as display order and as indexes into snapPositions. Id 6 is the related row.
     */
    companion object {
        const val HEADER_ROW = 0
        const val SEASONS_ROW = 1
        const val LONG_FORM_ROW = 2
        const val LONG_FORM_META_ROW = 3
        const val SHORT_FORM_ROW = 4
        const val SHORT_FORM_META_ROW = 5
        const val BLANK_ROW = 7
        /**
         * Defined relative to BLANK_ROW, so sorting by id places the related row right before the
         * blank row.
         */
        const val RELATED_ROW = BLANK_ROW - 1
    }
}
