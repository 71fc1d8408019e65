/*
 * Creates a SeasonSelectorViewModel for one row. It combines the inputs of each call (the property
 * item, its seasons, the row id and a navigation click reporter) with the season item factory,
 * tracker and resources that this factory holds.
 */
package com.sybenia.playplex.tv.containerdetail.internal.season

import android.content.res.Resources
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.Tracker

class SeasonSelectorRowFactory(
    private val seasonItemViewModelFactory: SeasonItemViewModelFactory,
    private val tracker: Tracker,
    private val resources: Resources
) {
    fun create(
        propertyItem: UniversalItem,
        seasons: List<@JvmSuppressWildcards Season>,
        rowId: Int,
        navigationClickedReporter: NavigationClickedReporter
    ) = SeasonSelectorViewModel(
        item = propertyItem,
        seasonItemViewModelFactory = seasonItemViewModelFactory,
        tracker = tracker,
        seasons = seasons,
        rowId = rowId,
        resources = resources,
        navigationClickedReporter = navigationClickedReporter
    )
}
