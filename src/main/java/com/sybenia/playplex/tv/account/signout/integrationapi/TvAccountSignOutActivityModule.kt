/*
 * Binds SignOutAlertSpecFactoryImpl as the SignOutAlertSpecFactory in Dagger, so code that asks
 * for the interface gets the resource-backed sign-out alert builder.
 */
package com.sybenia.playplex.tv.account.signout.integrationapi

import com.sybenia.playplex.tv.account.signout.internal.SignOutAlertSpecFactoryImpl
import com.sybenia.playplex.tv.modulesapi.account.signout.SignOutAlertSpecFactory
import dagger.Binds
import dagger.Module

@Module
internal abstract class TvAccountSignOutActivityModule {
    @Binds
    internal abstract fun bindTvAccountSignOutSpecFactory(impl: SignOutAlertSpecFactoryImpl): SignOutAlertSpecFactory
}
