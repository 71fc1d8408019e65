/*
 * Tells Dagger to supply AuthMvpdNavigatorImpl wherever AuthMvpdNavigator is injected, with no
 * hand-written factory method body.
 */
package com.ralleria.playplex.tv.auth.mvpd.dagger

import com.ralleria.playplex.tv.auth.mvpd.internal.AuthMvpdNavigatorImpl
import com.quadafen.playplex.tv.modulesapi.authmvpd.AuthMvpdNavigator

import dagger.Binds
import dagger.Module

@Module
internal abstract class TvAuthMvpdActivityModule  {

    @Binds
    abstract fun provideAuthMvpdNavigator(impl: AuthMvpdNavigatorImpl): AuthMvpdNavigator
}
