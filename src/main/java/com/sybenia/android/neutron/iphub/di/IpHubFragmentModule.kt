package com.sybenia.android.neutron.iphub.di

import com.ralleria.android.neutron.modulesapi.iphub.IpHubNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/** The IP hub's bindings for the screens that lead to it. */
@Module
@InstallIn(FragmentComponent::class)
interface IpHubFragmentModule {
    @Binds
    fun bindIpHubNavigator(impl: IpHubNavigatorImpl): IpHubNavigator
}
