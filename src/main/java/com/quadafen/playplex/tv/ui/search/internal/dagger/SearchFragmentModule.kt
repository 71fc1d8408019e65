/*
 * A Dagger module that exposes TvSearchNavigatorImpl as the qualified SearchContentNavigator.
 */
package com.quadafen.playplex.tv.ui.search.internal.dagger

import com.ralleria.android.neutron.modulesapi.searchcontent.SearchContentNavigator
import com.quadafen.playplex.tv.ui.search.internal.TvSearchNavigatorImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class SearchFragmentModule {

    /**
     * An injection site must carry this same qualifier to get this binding, because an unqualified
     * SearchContentNavigator request does not match it.
     */
    @PlayplexSearchContentNavigator
    @Binds
    internal abstract fun bindNavigator(impl: TvSearchNavigatorImpl): SearchContentNavigator
}
