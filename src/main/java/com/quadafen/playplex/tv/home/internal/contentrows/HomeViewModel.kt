/*
 * Loads the TV home screen's content rows, tracks which row and item have focus, drives the
 * background and metadata fade animations, and turns card clicks into navigation events plus
 * analytics reports. On each resume, fetchRows asks GetContentRowViewModelsUseCase for row view
 * models and merges them with the rows already shown, reusing matching instances. It publishes the
 * result through the rows LiveData, from which loading is derived. Focus callbacks from the rows
 * update focusedRow, focusedRowIndex and focusedRowItem and set the alpha LiveData pairs. Those
 * callbacks read currentRowId and currentGridBackground as values left by the previous focus
 * change, so both are written only after they have been compared. Scroll callbacks are passed to
 * HomeScreenScrollMeasurementDataHandler, and the finished report is delayed so that a new scroll
 * can cancel it.
 */
package com.quadafen.playplex.tv.home.internal.contentrows

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import com.sybenia.android.neutron.home.grownups.commons.CardClickActionToNavDirectionMapper
import com.sybenia.android.neutron.home.grownups.commons.HomeNavDirection
import com.sybenia.android.neutron.home.grownups.commons.modules.MissingModuleItemsData
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.ModuleCardActionError
import com.sybenia.android.neutron.home.grownups.commons.reporting.HomeReporter
import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import com.sybenia.playplex.databinding.recycler.internal.ScrollStateHolderImpl
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ScrollStateHolder
import com.sybenia.playplex.tv.modulesapi.fadeable.Fadeable
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.throttleFirstSingleLiveEvent
import com.ralleria.android.neutron.character.navigation.internal.reporting.CharacterNavigationReporter
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.ralleria.android.neutron.modulesapi.reporting.ScrollDirection
import com.ralleria.android.neutron.modulesapi.reporting.VerticalScrollListener
import com.ralleria.playplex.tv.contentgrid.internal.NonFadableModule
import com.quadafen.executor.CancellableExecutor
import com.quadafen.functional.Optional
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.TemplateType
import com.quadafen.playplex.domain.model.isContinueWatching
import com.quadafen.playplex.domain.model.isFeaturedCarousel
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldImageDomain
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.domain.watchlist.model.WatchlistPresence
import com.quadafen.playplex.domain.watchlist.usecase.ObserveWatchlistUpdatesUseCase
import com.quadafen.playplex.main.utils.isPlayable
import com.quadafen.playplex.tv.home.internal.contentrows.enhanced.spotlight.single.SpotlightSingleContentGridViewModelImpl
import com.quadafen.playplex.tv.modulesapi.cards.UniversalItemProvider
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridBackground
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridViewModel
import com.quadafen.playplex.tv.modulesapi.contentgrid.GridItemEventListener

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import javax.inject.Inject

import timber.log.Timber

/**
 * Acts as the item event listener for every row it loads, as a lifecycle observer so that each
 * onResume refetches, and as the vertical scroll listener for the home list.
 */
internal class HomeViewModel @Inject constructor(
    private val getContentRowViewModelsUseCase: GetContentRowViewModelsUseCase,
    private val exceptionHandler: BaseExceptionHandler,
    private val appContentContextUpdater: AppContentContextUpdater,
    private val clickActionToNavDirectionMapper: CardClickActionToNavDirectionMapper,
    val homeScreenScrollMeasurementDataHandler: HomeScreenScrollMeasurementDataHandler,
    private val homeReporter: HomeReporter,
    private val characterNavigationReporter: CharacterNavigationReporter,
    private val scrollEventExecutor: CancellableExecutor,
    observeWatchlistUpdatesUseCase: ObserveWatchlistUpdatesUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel(), GridItemEventListener, DefaultLifecycleObserver,
    VerticalScrollListener, Fadeable by Fadeable.DefaultDelegate() {

    val scrollStateHolder: ScrollStateHolder = ScrollStateHolderImpl(savedStateHandle)

    private val _navigationEvent = SingleLiveEvent<HomeNavDirection>()
    /**
     * The UI should observe this throttled wrapper, not _navigationEvent directly.
     */
    val navigationEvent = _navigationEvent.throttleFirstSingleLiveEvent()

    /**
     * Background of the previously focused item. It is null before the first focus, which
     * fadeMetaWithBackgroundTransition treats as a non-Color background.
     */
    private var currentGridBackground: ContentGridBackground? = null

    /**
     * Index into rows, not a rowId. It falls back to 0 when the focused row is not in the list.
     */
    val focusedRowIndex = mutableLiveData(0)

    /**
     * rowId of the row that had focus before the current onFocusChange finishes. It is read by
     * emitFocusedWithDelay and fadeMetaWithBackgroundTransition before it is overwritten.
     */
    private var currentRowId: Int = 0
    /**
     * The from/to alpha pairs are animation endpoints for the view, switched between TRANSPARENT
     * and OPAQUE by fadeMetaWithBackgroundTransition.
     */
    val backgroundAlphaFrom = mutableLiveData(TRANSPARENT)
    val backgroundAlphaTo = mutableLiveData(OPAQUE)
    val backgroundFadeDuration = FADE_DURATION

    val metaAlphaFrom = mutableLiveData(TRANSPARENT)
    val metaAlphaTo = mutableLiveData(TRANSPARENT)
    val metaFadeDelay = mutableLiveData(0L)
    val shouldFade = mutableLiveData(true)

    val focusedRowItem = mutableLiveData<FocusedItem>()

    val rows = mutableLiveData<List<ContentGridViewModel>>(
        emptyList()
    )
    /**
     * True while no rows are shown, including after a fetch that succeeds with an empty list.
     */
    val loading = rows.map {
        it.isEmpty()
    }.distinctUntilChanged()

    private var rowsDisposable: Disposable? = null
    private val disposables = CompositeDisposable()

    init {
        // Only the first USER_WATCHLIST row is refreshed. The flag passed is true when the update
        // reports that the item was not added.
        disposables += observeWatchlistUpdatesUseCase.executeRx().subscribeBy {
            rows.value.firstOrNull { it.module.templateType == TemplateType.USER_WATCHLIST }?.refresh(it is WatchlistPresence.NotAdded)
        }
    }

    private var focusedRow: ContentGridViewModel? = null

    /**
     * Clears the old row's focused flag before setting the new one, so at most one row is marked
     * focused. Passing the same row does nothing.
     */
    private fun setFocusedRow(value: ContentGridViewModel?) {
        if (focusedRow != value) {
            focusedRow?.focused = false
            focusedRow = value
            value?.focused = true
        }
    }

    /**
     * Releases the fetch, the watchlist subscription and any delayed focus emission, then disposes
     * every row that is currently shown.
     */
    override fun onCleared() {
        rowsDisposable?.dispose()
        disposables.dispose()
        rows.value.forEach { it.dispose() }
    }

    internal fun onNavDirection(navDirection: HomeNavDirection) {
        _navigationEvent.value = navDirection
    }

    override fun onFocusChange(
        rowId: Int,
        itemPosition: Int,
        hasFocus: Boolean,
        itemViewModel: ItemViewModel,
        gridBackground: ContentGridBackground
    ) {
        // Losing focus is ignored; the next gain of focus does all the updating.
        if (hasFocus) {
            findRow(rowId)?.let { contentGridViewModel ->
                shouldFade.value = contentGridViewModel !is NonFadableModule
                // Computed before focusedRowIndex is updated. It is true when a featured carousel
                // row gains focus from a different index, and it selects ENHANCED_ROW_FADE_DELAY
                // (800 ms) instead of FADE_DELAY (600 ms).
                val isFirstRowFlag =
                    contentGridViewModel.module.templateType.isFeaturedCarousel && rows.value.indexOf(contentGridViewModel) != focusedRowIndex.value

                setFocusedRow(contentGridViewModel)
                // indexOf returns -1 for a row missing from the list, which is turned into 0.
                focusedRowIndex.value = rows.value.indexOf(contentGridViewModel).takeIf { it >= 0 } ?: 0
                val focusedItem = FocusedItem(
                    position = itemPosition,
                    itemViewModel = itemViewModel,
                    gridBackground = gridBackground,
                    displayType = contentGridViewModel.module.displayType
                )
                // These two calls must run before currentGridBackground and currentRowId are
                // updated, because they compare against the previous focus.
                emitFocusedWithDelay(focusedRowIndex.value, focusedItem)
                fadeMetaWithBackgroundTransition(focusedRowIndex.value, gridBackground, isFirstRowFlag)
                currentGridBackground = gridBackground
                contentRowsFadeInAndOut(rowId)
            } ?: run {
                // An unknown rowId still publishes the focused item, without a display type and
                // without any fade changes.
                focusedRowItem.value = FocusedItem(position = itemPosition, itemViewModel = itemViewModel, gridBackground = gridBackground)
            }
            currentRowId = rowId
        }
    }

    /**
     * Only spotlight single rows react. The row at position is told it is selected and every other
     * spotlight row is told it is not.
     */
    fun onRowSelected(position: Int) {
        rows.value.forEachIndexed { index, contentGridViewModel ->
            if (contentGridViewModel is SpotlightSingleContentGridViewModelImpl) {
                contentGridViewModel.onSelectionChanged(selected = index == position)
            }
        }
    }

    override fun onItemClicked(
        position: Int,
        item: ItemViewModel,
        dataSource: String,
        module: Module,
        displayedImage: Image?
    ) {
        // Items that are not UniversalItemProvider produce no core model, so the click does
        // nothing at all.
        val coreModel = ((item as? UniversalItemProvider)?.universalItem)?.let { universalItem ->
            universalItem.toOldCoreModel()
        }
        ((item as? UniversalItemProvider)?.universalItem)?.let { universalItem ->
            appContentContextUpdater.onClick(universalItem.isKidsContent ?: false)
        }

        if (coreModel != null) {
            // The second argument is true when the module is continue-watching or the item itself
            // is playable.
            val clickAction =
                clickActionToNavDirectionMapper(coreModel, module.templateType.isContinueWatching || coreModel.isPlayable, module)
            // Character navigation clicks go to their own reporter; every other module reports the
            // row and column through homeReporter.
            if (module.templateType == TemplateType.CHARACTER_NAV) {
                characterNavigationReporter.onCharacterItemClick(position, coreModel, module)
            } else {
                homeReporter.onCardClicked(
                    coreModel.toUniversalItem(),
                    module,
                    PositionInfo(focusedRowIndex.value, position),
                    clickAction,
                    displayedImage?.toOldImageDomain()
                )
            }

            onNavDirection(clickAction)
        }
    }

    /**
     * Rows are refetched on every resume, so returning to the screen reconciles the existing rows
     * with fresh data.
     */
    override fun onResume(owner: LifecycleOwner) {
        fetchRows()
        homeScreenScrollMeasurementDataHandler.onViewOpened()
    }

    /**
     * Disposing the previous subscription keeps only the latest fetch alive. Each row contributes
     * a single RowData holding its first size and first fetch error. Rows returned empty are
     * reported, and new rows get this class as their listener. Matching existing rows are removed
     * or refreshed in place, then the survivors are sorted by rowId and renumbered from 0; for
     * example, rowIds 2, 5 and 9 become 0, 1 and 2. A result that takes longer than 60 seconds
     * ends in onError instead.
     */
    fun fetchRows() {
        rowsDisposable?.dispose()
        rowsDisposable = getContentRowViewModelsUseCase
            .execute(::onNavDirection, ::onModuleCardActionError)
            .doOnSuccess { homeReporter.onModulesFetched(it.map { viewModel -> viewModel.module }) }
            .flatMapObservable { Observable.fromIterable(it) }
            .flatMap { withSizeAndError(it) }
            // Report modules that came back without items
            .doOnNext {
                // A row of size 0 is reported as a fetch error when an error came with it, and as
                // having no items otherwise.
                if (it.size == 0) {
                    homeReporter.onModuleDataNotReceived(
                        if (it.error != null) {
                            MissingModuleItemsData.ItemsFetchError(it.viewModel.module, it.error)
                        } else {
                            MissingModuleItemsData.NoItems(it.viewModel.module)
                        }
                    )
                }
            }
            .map { rowData ->
                // Find the already listed view model equal to the new one
                val existingViewModel = rows.value.firstOrNull { it == rowData.viewModel }
                // A new row only needs the listener attached. An existing row keeps its own
                // instance, because tryToRefresh swaps it into rowData.
                if (existingViewModel == null) {
                    rowData.viewModel.itemEventListener = this
                } else {
                    // Remove the row if returned empty
                    removeIfEmpty(existingViewModel, rowData)
                    // Refresh only if it's not removed and its content changed
                    tryToRefresh(existingViewModel, rowData)
                }
                rowData
            }.filter {
                // Filter rows and exclude all of those which are removed
                !it.removed
            }
            .map { it.viewModel }
            .toList()
            .map { it.sortedBy { viewModel -> viewModel.rowId } }
            .map { viewModels ->
                viewModels.forEachIndexed { index, viewModel ->
                    viewModel.rowId = index
                }
                // updateContentRowsIfNeeded below must run before rows is replaced, since it
                // compares against the old row count.
                viewModels
            }
            .subscribeOn(Schedulers.io())
            .timeout(TIMEOUT_VALUE_SECONDS, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { exception ->
                Timber.w("Error while loading content rows: $exception")
                exceptionHandler.handleException(exception)
            }, onSuccess = { newRows ->
                homeScreenScrollMeasurementDataHandler.onModulesUpdate(newRows.map { it.module })
                updateContentRowsIfNeeded(newRows)
                rows.value = newRows
                if (newRows.isEmpty()) {
                    // An empty but successful result is reported as a TimeoutException through the
                    // same handler as real errors.
                    exceptionHandler.handleException(TimeoutException("No data on home screen"))
                }
            })
    }

    override fun onVerticalScrollEvent(
        direction: ScrollDirection,
        visibleModulesRange: IntRange,
        getVisibleItemsForModule: (Int) -> IntRange
    ) {
        // Cancelling here drops any pending scroll-finished report from onVerticalScrollFinished.
        scrollEventExecutor.cancel()
        homeScreenScrollMeasurementDataHandler.onVerticalScrollEvent(direction, visibleModulesRange, getVisibleItemsForModule)
    }

    override fun onVerticalScrollFinished(
        visibleModulesRange: IntRange,
        getVisibleItemsForModules: (Int) -> IntRange?
    ) {
        // A new scroll event cancels this pending report
        scrollEventExecutor.execute(SCROLL_FINISHED_DELAY) {
            // Runs SCROLL_FINISHED_DELAY (200 ms) after scrolling stops, unless another scroll
            // event cancels it first.
            homeScreenScrollMeasurementDataHandler.onVerticalScrollFinished(visibleModulesRange, getVisibleItemsForModules)
        }
    }

    /**
     * take(1) on both streams makes the zip emit exactly one RowData and complete. If either
     * stream never emits, toList in fetchRows waits until the timeout fires.
     */
    private fun withSizeAndError(viewModel: ContentGridViewModel) = viewModel.size.take(1)
        .zipWith(
            viewModel.itemsFetchError.take(1),
            BiFunction<Int, Optional<Throwable>, RowData> { size, error ->
                RowData(size, error.orNull(), viewModel)
            }
        )

    /**
     * Acts only when rows were already shown and the count changed. A focused row that lands at
     * index 0, or disappears (-1), is skipped. Because newRows were renumbered, a position of 3 is
     * also rowId 3, so rows 0 to 2 are faded and row 3 is shown.
     */
    private fun updateContentRowsIfNeeded(newRows: List<ContentGridViewModel>) {
        if (rows.value.isNotEmpty() && newRows.size != rows.value.size) {
            val focusedRowPosition = focusedRow?.let {
                newRows.indexOf(it)
            } ?: -1
            if (focusedRowPosition > 0) {
                currentRowId = focusedRowPosition
                setContentRowsFadeInAndOut(newRows, focusedRowPosition)
            }
        }
    }

    /**
     * A row that comes back empty is detached, removed from scroll measurement and disposed. It is
     * then flagged so that the filter in fetchRows drops it.
     */
    private fun removeIfEmpty(viewModel: ContentGridViewModel, data: RowData) {
        if (data.size == 0) {
            viewModel.itemEventListener = null
            homeScreenScrollMeasurementDataHandler.onModuleRemoved(data.viewModel.module)
            viewModel.dispose()

            data.removed = true
        }
    }

    /**
     * data.viewModel is always replaced with the existing instance, so the shown object stays in
     * the list even when it is not refreshed.
     */
    private fun tryToRefresh(viewModel: ContentGridViewModel, data: RowData) {
        // if we have the same data as before we should not refresh to keep updated itemViewModels
        if (!viewModel.hasTheSameContentAs(data.viewModel) && !data.removed) {
            viewModel.refresh(size = data.size)
        }
        data.viewModel = viewModel
    }

    /**
     * Only a switch between a Color background and any other kind changes the animation values;
     * moving between two backgrounds of the same kind leaves them alone. When switching to Color,
     * the background fades out and the metadata fades in after FADE_DELAY, while the previous row,
     * found through currentRowId, gets no delay. When switching away from Color, this is reversed,
     * and the newly focused row waits 600 ms, or 800 ms for a carousel entered from another index.
     */
    private fun fadeMetaWithBackgroundTransition(
        rowIndex: Int,
        newGridBackground: ContentGridBackground,
        shouldAdjustDelayTime: Boolean
    ) {
        val index = rows.value.indexOfFirst { it.rowId == currentRowId }
        if (currentGridBackground !is ContentGridBackground.Color && newGridBackground is ContentGridBackground.Color) {
            backgroundAlphaFrom.value = OPAQUE
            backgroundAlphaTo.value = TRANSPARENT
            metaAlphaFrom.value = TRANSPARENT
            metaAlphaTo.value = OPAQUE
            metaFadeDelay.value = FADE_DELAY
            rows.value.getOrNull(index)?.fadeDelay = 0L
        }
        if (currentGridBackground is ContentGridBackground.Color && newGridBackground !is ContentGridBackground.Color) {
            backgroundAlphaFrom.value = TRANSPARENT
            backgroundAlphaTo.value = OPAQUE
            metaAlphaFrom.value = OPAQUE
            metaAlphaTo.value = TRANSPARENT
            metaFadeDelay.value = 0L
            rows.value[rowIndex].fadeDelay = if (shouldAdjustDelayTime) ENHANCED_ROW_FADE_DELAY else FADE_DELAY
        }
    }

    /**
     * Rows above rowId are faded and the row at rowId is shown; rows below are left unchanged.
     * Only rows whose state actually differs are written, which avoids redundant LiveData
     * emissions.
     */
    private fun setContentRowsFadeInAndOut(rows: List<ContentGridViewModel>, rowId: Int) {
        rows.filter { it.rowId < rowId && it.faded.value == false }.forEach { it.faded.value = true }
        rows.filter { it.rowId == rowId && it.faded.value == true }.forEach { it.faded.value = false }
    }

    private fun contentRowsFadeInAndOut(rowId: Int) {
        setContentRowsFadeInAndOut(rows.value, rowId)
    }

    /**
     * Looks up by rowId, which matches the list index only after fetchRows has renumbered the
     * rows.
     */
    private fun findRow(id: Int) = rows.value.find { it.rowId == id }

    /**
     * Moving up to index 0 from a lower row, for example from index 3, delays the emission by
     * FADE_DURATION (600 ms). Completable.delay runs on the RxJava computation scheduler, hence
     * the switch back to the main thread. Every other move emits immediately.
     */
    private fun emitFocusedWithDelay(rowIndex: Int, focusedItem: FocusedItem) {
        val index = rows.value.indexOfFirst { it.rowId == currentRowId }
        if (index > rowIndex && rowIndex == 0) { // moving up to the first row
            disposables += Completable.complete().delay(FADE_DURATION, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onComplete = {
                    focusedRowItem.value = focusedItem
                }
            )
        } else focusedRowItem.value = focusedItem
    }

    internal fun onModuleCardActionError(error: ModuleCardActionError) {
    }

    /**
     * viewModel is replaced by the existing instance in tryToRefresh, and removed is set by
     * removeIfEmpty and read by the filter in fetchRows.
     */
    private data class RowData(val size: Int, val error: Throwable?, var viewModel: ContentGridViewModel, var removed: Boolean = false)

    /**
     * The fade and delay constants are in milliseconds, and TIMEOUT_VALUE_SECONDS is in seconds.
     */
    companion object {
        const val TRANSPARENT = 0f
        const val OPAQUE = 1f
        const val FADE_DURATION = 600L
        const val FADE_DELAY = 600L
        const val ENHANCED_ROW_FADE_DELAY = 800L
        const val SCROLL_FINISHED_DELAY = 200L
        const val TIMEOUT_VALUE_SECONDS = 60L
    }
}
