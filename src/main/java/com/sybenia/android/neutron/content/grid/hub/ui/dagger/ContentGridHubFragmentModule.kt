package com.sybenia.android.neutron.content.grid.hub.ui.dagger

import com.ralleria.android.neutron.modulesapi.contetgridhub.ContentGridHubNavigator
import com.sybenia.android.neutron.content.grid.hub.ui.internal.ContentGridHubNavigatorImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/** The content grid hub's bindings for the screens that lead to it (the side bar). */
@Module
@InstallIn(FragmentComponent::class)
interface ContentGridHubFragmentModule {
    @Binds
    fun bindContentGridHubNavigator(impl: ContentGridHubNavigatorImpl): ContentGridHubNavigator
}
