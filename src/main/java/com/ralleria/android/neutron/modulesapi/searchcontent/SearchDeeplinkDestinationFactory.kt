package com.ralleria.android.neutron.modulesapi.searchcontent

import com.ralleria.android.neutron.modulesapi.common.DeeplinkDestination

/**
 * The main screen destination of search, with the term to search for (none opens an empty
 * search).
 */
interface SearchDeeplinkDestinationFactory {
    fun create(searchTerm: String?): DeeplinkDestination
}
