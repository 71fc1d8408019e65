/*
 * Dagger module that binds a navigator typed to AuthAlertType, built from the auth alert spec
 * factory.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.dagger

import com.sybenia.playplex.tv.alert.util.MultiTypeAlertNavigator
import com.sybenia.playplex.tv.alert.util.MultiTypeAlertNavigatorFactory
import com.ralleria.playplex.tv.auth.mvpd.internal.alert.AuthAlertSpecFactory
import com.ralleria.playplex.tv.auth.mvpd.internal.alert.AuthAlertType
import dagger.Module
import dagger.Provides

@Module
class TvAuthMvpdInternalModule {

    /**
     * The method has no scope annotation, so Dagger calls create again on each request; the
     * resulting navigator gets its alert content from AuthAlertSpecFactory.
     */
    @Provides
    fun provideAlertNavigator(
        alertSpecFactory: AuthAlertSpecFactory,
        multiTypeAlertNavigatorFactory: MultiTypeAlertNavigatorFactory
    ): MultiTypeAlertNavigator<AuthAlertType> =
        multiTypeAlertNavigatorFactory.create(alertSpecFactory)

}
