/*
 * Closes search for bottom navigation by running the onClose callback first, then sending a back
 * press to the activity.
 */
package com.ralleria.android.neutron.search.internal

import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator

class SearchResultsBottomNavbarNavigator(
    detailsNavigator: DetailsNavigator,
    private val onClose: () -> Unit
) : SearchResultsBaseNavigator(detailsNavigator) {
    override fun closeSearch() {
        onClose()
        androidUiComponent.activity.onBackPressed()
    }
}
