/*
 * Builds a deeplink destination that opens the TV search navigation graph, carrying an optional
 * search term.
 */
package com.quadafen.playplex.tv.ui.search.internal

import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDestination
import com.ralleria.android.neutron.modulesapi.searchcontent.SearchDeeplinkDestinationFactory
import com.quadafen.playplex.tv.ui.search.R

import javax.inject.Inject

class SearchDeeplinkDestinationFactoryImpl @Inject constructor() : SearchDeeplinkDestinationFactory {
    /**
     * A null searchTerm still produces a TvSearchArgument, just one without a term.
     */
    override fun create(searchTerm: String?) = DeeplinkDestination(
        R.id.tv_search_content_nav_graph,
        TvSearchArgument(searchTerm).toSavedStateBundle()
    )
}
