/*
 * Dagger module that binds TvAccountSignInNavigatorImpl as the TvAccountSignInNavigator
 * implementation, with the binding marked by the WithActivity annotation.
 */
package com.sybenia.playplex.tv.account.signin.integrationapi

import com.sybenia.playplex.tv.account.signin.internal.nav.TvAccountSignInNavigatorImpl
import com.sybenia.playplex.tv.modulesapi.account.signin.TvAccountSignInNavigator
import com.ralleria.android.neutron.commons.dagger.WithActivity
import dagger.Binds
import dagger.Module

@Module
internal abstract class TvAccountSignInActivityModule {

    @WithActivity
    @Binds
    internal abstract fun bindAccountSignInNavigator(impl: TvAccountSignInNavigatorImpl): TvAccountSignInNavigator
}
