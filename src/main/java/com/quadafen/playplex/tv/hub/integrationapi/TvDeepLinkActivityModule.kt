package com.quadafen.playplex.tv.hub.integrationapi

import com.ralleria.android.neutron.modulesapi.home.DeepLinkNavigator
import com.quadafen.playplex.tv.hub.internal.TvDeepLinkNavigator
import dagger.Binds
import dagger.Module

/** Deep links of an activity open their screens on top of the main screen. */
@Module
internal abstract class TvDeepLinkActivityModule {

    @Binds
    abstract fun bindDeepLinkNavigator(navigator: TvDeepLinkNavigator): DeepLinkNavigator
}
