/*
 * Opens the details screen for a selected series item through Navigator.showDetails.
 */
package com.ralleria.android.neutron.navigation.strategy

import com.ralleria.android.neutron.moduleui.adapter.IndexedCoreModel
import com.ralleria.android.neutron.navigation.Navigator
import com.quadafen.playplex.domain.model.SeriesItem

class NavigateToDetailsStrategy(private val navigator: Navigator) : NavigateToCoreModelStrategy {
    override fun execute(indexedCoreModel: IndexedCoreModel) {
        val seriesItem = indexedCoreModel.coreModel
        // Any other model, including null, fails here with IllegalArgumentException before any
        // navigation.
        require(seriesItem is SeriesItem)

        navigator.showDetails(seriesItem)
    }
}
