/*
 * Drives a TV season dropdown row through a state machine of Unfocused, Focused, Expanding,
 * Expanded and Collapsing, held in a LiveData and moved by focus changes, clicks, D-pad keys and
 * animation-end callbacks. Every state change is passed to seasonSelectorEventListener along with
 * the previous state. While the dropdown is expanded, focusing or clicking a season item writes
 * its index into a BehaviorSubject. That stream is debounced, limited to valid indices and mapped
 * to a Season, which then drives the collapsed label text and the analytics reports. Expanding and
 * Collapsing become Expanded and Focused only when onAnimation is called.
 */
package com.sybenia.playplex.tv.containerdetail.internal.season

import android.content.res.Resources
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.sybenia.playplex.tv.modulesapi.containerdetail.SeasonSelectorEvent
import com.sybenia.playplex.tv.modulesapi.containerdetail.SeasonSelectorState
import com.sybenia.playplex.tv.modulesapi.containerdetail.SeasonSelectorState.Collapsing
import com.sybenia.playplex.tv.modulesapi.containerdetail.SeasonSelectorState.Expanded
import com.sybenia.playplex.tv.modulesapi.containerdetail.SeasonSelectorState.Expanding
import com.sybenia.playplex.tv.modulesapi.containerdetail.SeasonSelectorState.Focused
import com.sybenia.playplex.tv.modulesapi.containerdetail.SeasonSelectorState.Unfocused
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.AlignmentOffsetProvider
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.RowIdProvider
import com.sybenia.playplex.tv.modulesapi.fadeable.Fadeable
import com.sybenia.shared.android.databinding.adapters.AnimatedVisibleCallback
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.containerDetailTargetEntityEden
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.ContainerMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.SimpleSeasonSelectedReport
import com.quadafen.playplex.tv.containerdetail.BR
import com.quadafen.playplex.tv.containerdetail.R
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridLayoutSpec
import com.quadafen.playplex.tv.modulesapi.contentgrid.GridItemEventListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/**
 * Acts as the row's item view model and also receives item callbacks (focus, click, key) through
 * its ItemEventListener methods, so one instance owns both the collapsed control and its list of
 * season items.
 */
@Suppress("LongParameterList")
class SeasonSelectorViewModel(
    private val item: UniversalItem,
    seasonItemViewModelFactory: SeasonItemViewModelFactory,
    private val tracker: Tracker,
    private val seasons: List<Season>,
    override val rowId: Int,
    private val resources: Resources,
    override val variableId: Int = BR.viewModel,
    override val layoutId: Int = R.layout.tv_season_selector,
    private val navigationClickedReporter: NavigationClickedReporter,
) : ViewModel(),
    ItemViewModel,
    RowIdProvider,
    AlignmentOffsetProvider,
    ItemEventListener,
    Fadeable by Fadeable.DefaultDelegate(),
    AnimatedVisibleCallback {

    companion object {
        /**
         * Delay in milliseconds before a changed selection reaches activeSeason, so moving focus
         * quickly across several items produces a single emission.
         */
        const val SELECTION_DEBOUNCE_TIME = 600L
    }

    /**
     * event listener
     *
     */
    var seasonSelectorEventListener: SeasonSelectorEvent? = null

    /**
     * alignment offset for TV
     *
     */
    override var alignmentOffset: Int = resources.getDimensionPixelSize(
        R.dimen.tv_container_detail_season_row_offset
    )

    /**
     * The side effect sends each new state with the last one recorded in oldState, then stores the
     * new one, so oldState always lags by one change.
     */
    private val state: MutableLiveData<SeasonSelectorState> = SideEffectLiveData(
        Unfocused
    ) { newState ->
        seasonSelectorEventListener?.onSeasonSelectorStateChanged(
            newState = newState,
            oldState = oldState
        )
        oldState = newState
    }
    private var oldState: SeasonSelectorState? = null

    /**
     * Row grid specifications
     *
     */
    val layoutSpec = ContentGridLayoutSpec(
        focusSpec = ContentGridLayoutSpec.FocusSpec(true, false, true, false)
    )

    /**
     * whether the dropdown is expanding or expanded
     *
     */
    val expanded = state.map { it == Expanding || it == Expanded }.distinctUntilChanged()

    /**
     * whether the control should take focus
     *
     */
    val shouldFocus = state.map { it == Focused || it == Collapsing }

    /**
     * view models for adapter
     *
     */
    val seasonItems: List<SeasonItemViewModel> = seasons.mapIndexed { index, season ->
        seasonItemViewModelFactory.create(item, season, index)
    }

    /**
     * whether the control is expandable, false if dropdown should stay collapsed always
     */
    val expandable = seasonItems.size > 1

    /**
     * whether dropdown should be animated when pressing button
     */
    val animateExpandable = mutableLiveData(false)

    /**
     * Holds an index into seasons and seasonItems, not a season number; it starts at 0 and is not
     * range-checked here, so activeSeason filters out indices that are out of range.
     */
    private val selectedPosition = BehaviorSubject.createDefault(0)
    /**
     * Holds a position index, despite its name; expand sets it to the index that was selected when
     * the dropdown opened, and listeners receive it as oldSelection.
     */
    private var previousSeason: Int? = null

    /**
     * currently selected season
     *
     */
    val activeSeason = selectedPosition.debounce(SELECTION_DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
        .distinctUntilChanged()
        .filter { it in seasons.indices }
        .map {
            // Safe to index here because the filter above already dropped positions outside
            // seasons.indices; with an empty seasons list nothing is emitted.
            seasons[it]
        }

    /**
     * season text for collapsed dropdown
     */
    val activeSeasonText =
        mutableLiveData(seasonSelectorText(seasons.firstOrNull()?.seasonNumber ?: seasonItems.size.coerceAtMost(1)))

    /**
     * focus listener for control
     *
     */
    val onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        when {
            // Only the Unfocused and Focused states react to view focus, so focus moving into the
            // item list while Expanding, Expanded or Collapsing does not reset the state machine.
            state.value == Unfocused && hasFocus -> state.value = Focused
            state.value == Focused && !hasFocus -> state.value = Unfocused
        }

        // Forwards every focus change, whatever the state, using -1 as the position because the
        // control itself is not a grid item.
        itemEventListener?.onFocusChange(rowId, -1, hasFocus, this)
    }

    private var disposables = CompositeDisposable()

    /**
     * listener for grid events
     *
     */
    var itemEventListener: GridItemEventListener? = null

    init {
        // skip(1) drops the first debounced value, normally the default position 0, so no
        // selection reports are sent merely because the row was created.
        disposables += activeSeason
            .skip(1)
            .subscribeBy { season ->
                tracker.report(
                    SimpleSeasonSelectedReport(
                        page = Page.EPISODES,
                        seasonNum = season.seasonNumber
                    )
                )

                // When the item has no target entity, only the season-selected report is sent; the
                // page-view and navigation reports are skipped.
                item.containerDetailTargetEntityEden?.let { containerAssetType ->
                    val pageView = PageViewReport(
                        level1 = "content",
                        level2 = containerAssetType,
                        level3 = "detail",
                    )

                    // The copy adds level4 and mgid for the page view, while the navigation report
                    // below uses the unmodified pageView.
                    tracker.report(
                        pageView.copy(
                            level4 = "content=season",
                            mgid = item.mgid,
                        )
                    )

                    // When the season's mgid is empty, the metadata carries the season number as
                    // extra; otherwise it carries the mgid and extra is null.
                    val isSeason = season.mgid.isEmpty()

                    // A navigation report is sent only when the state is Expanded at the moment
                    // the debounced value arrives.
                    if (state.value == Expanded) {
                        navigationClickedReporter.fireNavigationClickedReport(
                            pageView = pageView,
                            elementRef = UiElement.NavigationItem(
                                itemClicked = "season-number",
                            ),
                            metadata = ContainerMetadata(
                                mgid = season.mgid.takeUnless { isSeason },
                                extra = season.seasonNumber.takeIf { isSeason }?.toString(),
                            )
                        )
                    }
                }
            }

        // debounce emits on RxJava's computation scheduler, so the label is updated with postValue
        // rather than by setting value directly.
        disposables += activeSeason.subscribeBy {
            activeSeasonText.postValue(seasonSelectorText(it.seasonNumber))
        }
    }

    override fun onCleared() {
        // Clearing disposes both debounced subscriptions, so no reports or label updates happen
        // after the view model is cleared.
        disposables.clear()
    }

    override fun onAnimation(visible: Boolean) {
        // Called when the show or hide animation ends, and it finishes whichever transition is in
        // progress; the visible flag is not read.
        when (state.value) {
            Expanding -> {
                state.value = Expanded
                selectedPosition.value?.let {
                    // Focus moves to the selected item only after the expand animation has ended;
                    // a missing index is ignored through getOrNull.
                    seasonItems.getOrNull(it)?.requestFocus()

                    if (previousSeason == null) {
                        previousSeason = it
                    }
                }
            }
            // The state returns to Focused rather than Unfocused, which makes shouldFocus true
            // again so focus goes back to the control.
            Collapsing -> state.value = Focused
            else -> Unit
        }
    }

    /**
     * requests the focus to go here
     *
     */
    override fun requestFocus() {
        // Changes only Unfocused; a control that is already focused, expanding or expanded is left
        // as it is.
        if (state.value == Unfocused) {
            state.value = Focused
        }
    }

    override fun onItemFocusChange(
        position: Int,
        item: ItemViewModel,
        hasFocus: Boolean,
    ) {
        // Only focus gains inside an open list count; focus arriving during Expanding or
        // Collapsing does not change the selection.
        if (state.value == Expanded && hasFocus) {
            // The index takes effect at once here, but activeSeason sees it only after the
            // debounce delay.
            selectedPosition.onNext(position)
            selectedPosition.value?.let {
                seasonSelectorEventListener?.onSeasonItemFocused(
                    newSelection = it,
                    oldSelection = previousSeason
                )
            }
        }
    }

    override fun onItemClick(position: Int, item: ItemViewModel) {
        // The super call keeps the interface's default click handling before this class adds its
        // own selection logic.
        super<ItemEventListener>.onItemClick(position, item)

        // The clicked position is selected and reported like a focus change, and then the list
        // starts collapsing; clicks in other states are ignored.
        if (state.value == Expanded) {
            selectedPosition.onNext(position)
            selectedPosition.value?.let {
                seasonSelectorEventListener?.onSeasonItemFocused(
                    newSelection = it,
                    oldSelection = previousSeason
                )
            }
            collapse()
        }
    }

    /**
     * handles key pressed for up and down action
     *
     * @return whether to consume the key, true to consume, false otherwise
     */
    fun handleKeyPress(): Boolean {
        // For example, D-pad up while Expanded starts collapsing and consumes the key. While
        // Collapsing the key is consumed with no action, and in Focused or Unfocused it returns
        // false, so normal focus search moves on.
        return when (state.value) {
            Expanding -> {
                collapse()
                true
            }
            Collapsing -> true
            Expanded -> {
                collapse()
                true
            }
            else -> false
        }
    }

    override fun onItemKey(
        position: Int,
        item: ItemViewModel,
        keyCode: Int,
        event: KeyEvent,
    ): Boolean = when (keyCode) {
        // Only vertical D-pad keys are handled; left, right and all other keys return false.
        KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN -> handleKeyPress()
        else -> false
    }

    override fun onClick() {
        super<ItemViewModel>.onClick()
        toggleExpanded()

        // expanded is a mapped LiveData, so its value reflects the new state only while it has an
        // active observer.
        if (expanded.value == true) {
            selectedPosition.value?.let {
                seasonItems.getOrNull(it)?.requestFocus()
            }
        }
    }

    /**
     * selects the specified season
     *
     * @param seasonNumber season to select
     * @return true if season was selected
     */
    fun selectSeason(seasonNumber: Int): Boolean {
        // Returns false when the number is unknown or already selected. Otherwise it updates the
        // selection and moves focus to the matching item.
        val index = seasons.indexOfFirst { it.seasonNumber == seasonNumber }

        if (index < 0) {
            return false
        }

        // A reselect of the current index returns false before onNext, so the subject and focus
        // are left unchanged.
        selectedPosition.value?.let {
            if (it == index) {
                return false
            }
        }

        // The season-selected report fires only after the debounce delay, and only when this
        // becomes the value that activeSeason emits.
        selectedPosition.onNext(index)
        seasonItems.getOrNull(index)?.requestFocus()
        return true
    }

    /**
     * toggles expanded mode
     *
     */
    fun toggleExpanded() {
        // Clicks during Unfocused, Expanding or Collapsing are ignored; after an Expanded click
        // the list is collapsed rather than reopened.
        when (state.value) {
            Focused -> {
                expand()
            }
            Expanded -> {
                collapse()
            }
            else -> Unit // Do nothing for other states.
        }
    }

    private fun expand() {
        // With one season or none the list never opens, so the control stays in Focused.
        if (!expandable) {
            return
        }

        if (state.value == Focused) {
            animateExpandable.value = true
            state.value = Expanding
            // The selection as it was at opening is recorded so later focus events can report it
            // as oldSelection.
            previousSeason = selectedPosition.value

            onSeasonSelectorExpanded()
        }
    }

    private fun collapse() {
        // By operator precedence this reads as (expandable and Expanding) or Expanded, so an
        // Expanded list collapses whether or not it is expandable.
        if (expandable && state.value == Expanding || state.value == Expanded) {
            animateExpandable.value = true
            state.value = Collapsing
        }
    }

    private fun seasonSelectorText(seasonNumber: Int) =
        (
            if (seasonNumber > 0) {
                // For example, season number 3 fills the season-number string with "3", while 0 or
                // a negative number falls back to the episodes string; an empty seasons list gives
                // 0 at start, because seasonItems is then empty too.
                Text.of(R.string.tv_container_detail_season_number, "seasonNumber" to seasonNumber.toString())
            } else {
                Text.of(R.string.tv_container_detail_episodes)
            }
            ).get(resources).toString()

    private fun onSeasonSelectorExpanded() {
        // Reports the opening of the selector itself, sending no season metadata; nothing is
        // reported when the item has no target entity.
        item.containerDetailTargetEntityEden?.let { containerAssetType ->
            val pageView = PageViewReport(
                level1 = "content",
                level2 = containerAssetType,
                level3 = "detail",
            )
            navigationClickedReporter.fireNavigationClickedReport(
                pageView = pageView,
                elementRef = UiElement.NavigationItem(
                    itemClicked = "season-selector",
                )
            )
        }
    }
}
