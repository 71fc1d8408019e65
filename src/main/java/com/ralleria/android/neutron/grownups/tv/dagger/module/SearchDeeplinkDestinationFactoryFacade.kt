/*
 * Delegates deeplink destination creation to one of two SearchDeeplinkDestinationFactory
 * implementations, which are picked out by the same qualifiers used for the search navigators. The
 * choice is made from SearchConfig on every create call, matching the check in
 * NeutronTvSearchContentModule.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module

import com.ralleria.android.neutron.modulesapi.common.DeeplinkDestination
import com.ralleria.android.neutron.modulesapi.search.SearchConfig
import com.ralleria.android.neutron.modulesapi.searchcontent.SearchDeeplinkDestinationFactory
import com.ralleria.android.neutron.search.content.ui.dagger.SearchContentUiSearchContentNavigator
import com.quadafen.playplex.tv.ui.search.internal.dagger.PlayplexSearchContentNavigator
import dagger.Lazy
import javax.inject.Inject

class SearchDeeplinkDestinationFactoryFacade @Inject constructor(
    @PlayplexSearchContentNavigator private val playplexSearchDeeplinkDestinationFactory: SearchDeeplinkDestinationFactory,
    @SearchContentUiSearchContentNavigator private val searchDeeplinkDestinationFactory: SearchDeeplinkDestinationFactory,
    private val searchConfig: Lazy<SearchConfig>
) : SearchDeeplinkDestinationFactory {
    /**
     * The search term is passed through unchanged, null included, to whichever factory is chosen.
     */
    override fun create(searchTerm: String?): DeeplinkDestination {
        // SearchConfig is wrapped in Lazy, so it is first obtained on the first create call rather
        // than when the facade is built. isKidsCompliantSearchEnabled is then queried again on
        // every call.
        return if (searchConfig.get().isKidsCompliantSearchEnabled()) {
            searchDeeplinkDestinationFactory.create(searchTerm)
        } else {
            playplexSearchDeeplinkDestinationFactory.create(searchTerm)
        }
    }
}
