package com.ralleria.android.neutron.search.content.ui.internal

import com.ralleria.android.neutron.modulesapi.common.DeeplinkDestination
import com.ralleria.android.neutron.modulesapi.searchcontent.SearchDeeplinkDestinationFactory
import com.ralleria.android.neutron.search.content.ui.R
import javax.inject.Inject

/**
 * The kids-compliant search takes no typed term: users pick from its suggested queries, so a deep
 * link opens it empty.
 */
class TvSearchContentDeeplinkDestinationFactory @Inject constructor() : SearchDeeplinkDestinationFactory {
    override fun create(searchTerm: String?) = DeeplinkDestination(R.id.tv_search_content_nav_graph)
}
