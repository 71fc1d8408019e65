/*
 * Search navigator for an activity host, where closing search finishes the activity held by the
 * base class's UI component.
 */
package com.ralleria.android.neutron.search.internal

import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator

class SearchResultsActivityNavigator(
    detailsNavigator: DetailsNavigator
) : SearchResultsBaseNavigator(detailsNavigator) {

    override fun closeSearch() {
        androidUiComponent.activity.finish()
    }
}
