/*
 * Builds the state for a detail-screen header row from one item, and drives the focus of its quick
 * access and watchlist buttons. At construction the item is turned into display strings,
 * visibility flags and one spoken metadata text. The init block then starts the quick access load
 * and registers observers with observeForever. Those observers combine the two buttons' visibility
 * into focus requests. onUnbind must run to dispose the load and remove those observers. Watchlist
 * behaviour itself comes from the delegated WatchlistButtonViewModel.
 */
package com.sybenia.playplex.tv.containerdetail.internal.header

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.viewmodel.WatchlistButtonViewModel
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.RowIdProvider
import com.sybenia.playplex.tv.modulesapi.fadeable.Fadeable
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.android.util.accessibility.AccessibilityUtils
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.android.util.text.orEmpty
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.anyTrue
import com.sybenia.shared.livedata.eachTrue
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.ui.DurationFormatter
import com.ralleria.android.neutron.modulesapi.details.CustomItemTagProvider
import com.quadafen.playplex.AccessibilityTextUtils
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldContentRating
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.main.model.getSpecialTag
import com.quadafen.playplex.tv.containerdetail.BR
import com.quadafen.playplex.tv.containerdetail.R
import com.quadafen.playplex.tv.modulesapi.contentgrid.GridItemEventListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class HeaderViewModel(
    accessibilityUtils: AccessibilityUtils,
    quickAccessStrategyFactory: QuickAccessStrategy.Factory,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    item: UniversalItem,
    override val rowId: Int,
    customItemTagProvider: CustomItemTagProvider,
    override val variableId: Int = BR.viewModel,
    override val layoutId: Int = R.layout.tv_container_detail_header,
    accessibilityTextUtils: AccessibilityTextUtils,
    onQuickAccessButtonClick: (QuickAccessContent) -> Unit,
    private val watchlistButtonViewModel: WatchlistButtonViewModel,
) : ItemViewModel,
    RowIdProvider,
    ItemEventListener,
    Fadeable by Fadeable.DefaultDelegate(),
    WatchlistButtonViewModel by watchlistButtonViewModel {

    val description = item.shortDescription.orEmpty()
    val contentDescription = accessibilityTextUtils.formatBrandNameForAnnouncement(description)
    val titleDescription = accessibilityTextUtils.formatBrandNameForAnnouncement(item.title.orEmpty())

    val customTag = customItemTagProvider.provide(item)
    val tagVisible = customTag != null

    /**
     * Kotlin's limit appends "..." after two entries, so ["Drama", "Comedy", "Action"] gives
     * "Drama, Comedy, ...". Null genres leave the string null.
     */
    val genreString = item.genres?.joinToString(", ", limit = 2)
    val genreVisible = !item.genres.isNullOrEmpty()

    val productionYear = item.productionYear ?: ""
    val contentRating = item.contentRating.toOldContentRating()
    val contentRatingVisible = contentRating.imageUrl.isNotNullOrEmpty()
    /**
     * Each separator shows only when its own part is visible and some part before it is. For
     * example, with no genres, no rating and year "2020", the year separator stays hidden.
     */
    val contentRatingSeparatorVisible = genreVisible && contentRatingVisible

    val yearVisible = productionYear.isNotEmpty()
    val yearSeparatorVisible = (genreVisible || contentRatingVisible) && yearVisible

    /**
     * A null duration counts as 0, so the duration is hidden, and so is its separator.
     */
    val durationVisible = (item.duration?.milliseconds ?: 0L) > 0L
    val durationString = item.duration?.milliseconds?.let { DurationFormatter.formatToLabel(it) }
    val durationSeparatorVisible = (contentRatingVisible || genreVisible || yearVisible) && durationVisible

    val eventTag = getSpecialTag(item.toOldCoreModel())
    val evenTagVisible = eventTag != null
    /**
     * The event tag's separator checks all four earlier parts, because any one of them may come
     * before the tag.
     */
    val eventTagSeparatorVisible = (contentRatingVisible || genreVisible || yearVisible || durationVisible) && evenTagVisible

    val shouldFocusWatchlistButton = SingleLiveEvent<Boolean>()
    val shouldFocusQuickAccessButton = SingleLiveEvent<Boolean>()

    private val disposables = CompositeDisposable()

    /**
     * This lambda reads quickAccessStrategy, which is declared further down. It is safe because it
     * only runs from the init block, after that property is set.
     */
    private val watchlistVisibilityObserver: (Boolean) -> Unit = {
        shouldFocusWatchlistButton.value = shouldFocusWatchlistButton(it, quickAccessStrategy.buttonVisible.value == true, accessibilityUtils)
    }

    /**
     * This also writes shouldFocusWatchlistButton, not the quick access event, so either
     * visibility change reruns the same watchlist focus rule.
     */
    private val quickAccessButtonVisibilityObserver: (Boolean) -> Unit = {
        shouldFocusWatchlistButton.value = shouldFocusWatchlistButton(watchlistButtonVisible.value == true, it, accessibilityUtils)
    }

    private fun shouldFocusWatchlistButton(
        watchlistVisible: Boolean,
        quickAccessButtonVisible: Boolean,
        accessibilityUtils: AccessibilityUtils,
    ): Boolean {
        // The watchlist button takes focus only when it is visible, quick access is hidden and no
        // screen reader is active. For example, visible=true and quick access=false with no reader
        // gives true.
        return watchlistVisible && !quickAccessButtonVisible && !accessibilityUtils.isScreenReaderActive
    }

    @Suppress("DoubleMutableLiveData")
    private val contentInitiallyLoaded = mutableLiveData(false)

    var itemEventListener: GridItemEventListener? = null

    val quickAccessStrategy: QuickAccessStrategy = quickAccessStrategyFactory.create(item, onQuickAccessButtonClick)
    /**
     * The quick access button's own flag is combined with contentInitiallyLoaded, so the button
     * depends on the first content load as well.
     */
    val quickAccessButtonVisible = eachTrue(quickAccessStrategy.buttonVisible, contentInitiallyLoaded)

    val anyButtonVisible = anyTrue(watchlistButtonVisible, quickAccessStrategy.buttonVisible)
    private var quickAccessStrategyDisposable: Disposable? = null
    /**
     * Hidden parts are passed as empty strings. The remaining parts are joined with "\n", from the
     * title through the short description, for screen reader announcement.
     */
    val contentMetaData = Text.of(
        Text.of(
            Text.arrayOfExcludedEmpty(
                titleDescription,
                if (tagVisible && customTag != null) customTag else "",
                if (genreVisible && genreString != null) genreString else "",
                if (contentRatingVisible) contentRating.description else "",
                if (yearVisible) productionYear else "",
                if (durationVisible) durationString.orEmpty() else "",
                if (evenTagVisible && eventTag != null) eventTag else "",
                contentDescription,
            ),
        ).toList(),
        "\n",
    )
    val isMetaDataFocusableAndIFA = accessibilityUtils.isScreenReaderActive
    val setMetaDataFocus = mutableLiveData(false)

    private val contentVisibleObserver: Observer<Boolean>

    /**
     * The init block has to stay below the property declarations, because it uses
     * quickAccessStrategy and the observers.
     */
    init {
        initWatchlistButton()
        // Without a screen reader, the quick access button gets focus after loading. With one,
        // focus goes to the metadata block instead, and postValue delivers that request on the
        // main thread later.
        if (!accessibilityUtils.isScreenReaderActive) {
            updateQuickAccessButtonWithFocus()
        } else {
            updateQuickAccessButton()
            setMetaDataFocus.postValue(true)
        }

        // The returned observer is kept so onUnbind can remove it if content never became visible.
        contentVisibleObserver = observeOnce(quickAccessStrategy.contentVisible) { isVisible ->
            if (isVisible) {
                contentInitiallyLoaded.value = true
            }
        }
    }

    /**
     * Removing an observer that was never added is a no-op, so this is fine even when the
     * watchlist flag was off.
     */
    override fun onUnbind() {
        disposables.clear()
        clearWatchlistButtonViewModel()
        quickAccessStrategyDisposable?.dispose()
        watchlistButtonVisible.removeObserver(watchlistVisibilityObserver)
        quickAccessStrategy.buttonVisible.removeObserver(quickAccessButtonVisibilityObserver)
        contentVisibleObserver.let { quickAccessStrategy.contentVisible.removeObserver(it) }
    }

    private fun initWatchlistButton() {
        // With the flag off, no watchlist focus events are ever produced.
        if (featureFlagValueProvider.isEnabled(FeatureFlag.WATCHLIST)) {
            watchlistButtonVisible.observeForever(watchlistVisibilityObserver)
            quickAccessStrategy.buttonVisible.observeForever(quickAccessButtonVisibilityObserver)

            // observeForever delivers the current value right away, and each later change of
            // either button's visibility evaluates the focus rule again until onUnbind.
        }
    }

    /**
     * This also marks the quick access button for focus. The view is expected to call
     * resetQuickAccessButtonState after acting on it.
     */
    fun updateQuickAccessButtonWithFocus() {
        updateQuickAccessButton()
        shouldFocusQuickAccessButton.value = true
    }

    fun resetQuickAccessButtonState() {
        shouldFocusQuickAccessButton.value = false
    }

    fun updateQuickAccessButton() {
        // Disposing first means repeated calls leave only the latest load subscribed, rather than
        // stacking subscriptions.
        quickAccessStrategyDisposable?.dispose()
        quickAccessStrategyDisposable =
            quickAccessStrategy.loadQuickAccessData()
                .subscribe()
    }

    override fun onFocusChange(hasFocus: Boolean) {
        // The header reports itself by rowId with -1 as the position argument, and passes itself
        // as the view model.
        itemEventListener?.onFocusChange(rowId, -1, hasFocus, this)
    }

    // Observes until the first true value, then removes itself.
    private fun observeOnce(liveData: LiveData<Boolean>, observer: (Boolean) -> Unit): Observer<Boolean> {
        // False values are ignored. On the first true, the observer removes itself before calling
        // the callback, so the callback runs at most once.
        val wrappedObserver = object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (value) {
                    liveData.removeObserver(this)
                    observer(value)
                }
            }
        }
        // observeForever delivers the current value at once, so content that is already visible
        // triggers the callback during registration.
        liveData.observeForever(wrappedObserver)
        return wrappedObserver
    }
}
