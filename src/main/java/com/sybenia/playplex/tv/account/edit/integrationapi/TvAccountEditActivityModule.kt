/*
 * Dagger module for the account-edit activity scope that exposes the internal navigator through
 * its public interface.
 */
package com.sybenia.playplex.tv.account.edit.integrationapi

import com.sybenia.playplex.tv.account.edit.internal.TvAccountEditNavigatorImpl
import com.sybenia.playplex.tv.modulesapi.account.edit.TvAccountEditNavigator
import dagger.Binds
import dagger.Module

@Module
internal abstract class TvAccountEditActivityModule {

    /**
     * Binds makes Dagger supply TvAccountEditNavigatorImpl wherever TvAccountEditNavigator is
     * injected, without a provider method.
     */
    @Binds
    internal abstract fun provideTvAccountEditNavigator(impl: TvAccountEditNavigatorImpl): TvAccountEditNavigator
}
