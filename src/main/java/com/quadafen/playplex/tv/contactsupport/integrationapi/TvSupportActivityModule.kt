/*
 * Tells Dagger that requests for TvSupportNavigator are satisfied by TvSupportNavigatorImpl, so
 * that implementation must itself be constructible by Dagger.
 */
package com.quadafen.playplex.tv.contactsupport.integrationapi

import com.quadafen.playplex.tv.contactsupport.internal.TvSupportNavigatorImpl
import com.quadafen.playplex.tv.modulesapi.support.TvSupportNavigator
import dagger.Binds
import dagger.Module

@Module
internal abstract class TvSupportActivityModule {
    @Binds
    internal abstract fun bindsTvSupportNavigator(tvSupportNavigatorImpl: TvSupportNavigatorImpl): TvSupportNavigator
}
