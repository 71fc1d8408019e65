/*
 * Chooses the SearchContentNavigator for the TV app. Two qualified implementations are injected,
 * the Playplex one and the search content UI one, and SearchConfig decides which one is returned.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module

import com.ralleria.android.neutron.modulesapi.search.SearchConfig
import com.ralleria.android.neutron.modulesapi.searchcontent.SearchContentNavigator
import com.ralleria.android.neutron.search.content.ui.dagger.SearchContentUiSearchContentNavigator
import com.quadafen.playplex.tv.ui.search.internal.dagger.PlayplexSearchContentNavigator
import dagger.Module
import dagger.Provides

@Module
class NeutronTvSearchContentModule {

    /**
     * Sets the JVM-level name of this internal function explicitly, in the name$module form Kotlin
     * uses for internal members.
     */
    @Provides
    @JvmName("provideSearchContentNavigator\$neutron_grownups_tv_library_release")
    internal fun provideSearchContentNavigator(
        @PlayplexSearchContentNavigator playplexSearchContentNavigator: SearchContentNavigator,
        @SearchContentUiSearchContentNavigator searchContentUiSearchContentNavigator: SearchContentNavigator,
        searchConfig: SearchConfig
    ): SearchContentNavigator {
        // When kids-compliant search is enabled, the search content UI navigator is returned;
        // otherwise the Playplex one is. Both are injected either way.
        // SearchDeeplinkDestinationFactoryFacade makes the same check when choosing a deeplink
        // factory.
        return if (searchConfig.isKidsCompliantSearchEnabled()) {
            searchContentUiSearchContentNavigator
        } else {
            playplexSearchContentNavigator
        }
    }
}
