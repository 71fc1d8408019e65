/*
 * Drives the TV top navigation bar by turning a navigation destination id into a TvMode, marking
 * the matching item active and focused, and showing or hiding the bar. Item clicks go the other
 * way: they are reported through HubReporter and published as modeSelectedEvent. currentMode
 * changes only in onDestinationChanged, so a click is always reported as a change from the mode of
 * the last recognised destination.
 */
package com.quadafen.playplex.tv.hub.internal.navigation.topmenu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sybenia.playplex.databinding.recycler.integrationapi.LinearLayoutManagerProvider
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.readOnly
import com.ralleria.android.neutron.commons.R
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.tv.hub.internal.reporting.HubReporter
import com.quadafen.playplex.tv.navigation.TvMode
import javax.inject.Inject

internal class TopNavigationViewModel @Inject constructor(
    private val tvFeaturesConfig: TvFeaturesConfig,
    private val hubReporter: HubReporter,
    navigationItemProvider: NavigationItemProvider,
    navigationLayoutManagerProvider: NavigationLayoutManagerProvider
) : ViewModel(), ItemEventListener {

    val layoutManagerProvider: LinearLayoutManagerProvider = navigationLayoutManagerProvider()

    val navigationList = navigationItemProvider.createViewModels()

    private val _topNavVisible = MutableLiveData<Boolean>()
    val topNavVisible: LiveData<Boolean> = _topNavVisible.readOnly()

    val modeSelectedEvent = SingleLiveEvent<TvMode>()

    /**
     * Stays null until the first mapped destination arrives; while null, HubReporter skips its
     * from-to reports.
     */
    var currentMode: TvMode? = null

    /**
     * Clicks on items that are not NavigationItemViewModel, or that have no mode, do nothing.
     */
    override fun onItemClick(position: Int, item: ItemViewModel) {
        (item as? NavigationItemViewModel)?.mode?.let { mode ->
            hubReporter.reportModeChange(currentMode, mode, true)
            modeSelectedEvent.value = mode
        }
    }

    fun onDestinationChanged(destinationId: Int) {
        // Any destination other than the three mapped ids hides the bar. Revisiting the current
        // mode leaves the item state alone but still shows the bar.
        getTvMode(destinationId)?.let { mode ->
            if (mode != currentMode) {
                // For example, going from Home to Settings gives the Settings item focus and
                // active = true, and sets the Home item to false.
                updateViewModels(mode)
                currentMode = mode
            }
            _topNavVisible.value = true
        } ?: run {
            _topNavVisible.value = false
        }
    }

    private fun getTvMode(destinationId: Int?) = when (destinationId) {
        R.id.home_fragment -> TvMode.Home
        // The search fragment counts as Search only when the search service is enabled; otherwise
        // it counts as Browse.
        R.id.search_content_fragment -> if (tvFeaturesConfig.isSearchServiceEnabled) TvMode.Search else TvMode.Browse
        R.id.settings_fragment -> TvMode.Settings
        else -> null
    }

    private fun updateViewModels(selectedMode: TvMode) {
        navigationList.forEach { item ->
            if (selectedMode == item.mode) {
                // Focus is requested before the item's active flag is set.
                item.requestFocus()
            }

            item.active.value = (selectedMode == item.mode)
        }
    }
}
