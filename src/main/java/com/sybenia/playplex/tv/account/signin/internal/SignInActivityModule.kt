/*
 * Supplies the sign-in screen's MultiTypeAlertNavigator for SignInAlertType, built by the shared
 * factory from AccountSignInAlertSpecFactory.
 */
package com.sybenia.playplex.tv.account.signin.internal

import com.sybenia.playplex.tv.account.signin.internal.alert.AccountSignInAlertSpecFactory
import com.sybenia.playplex.tv.account.signin.internal.alert.SignInAlertType
import com.sybenia.playplex.tv.alert.util.MultiTypeAlertNavigator
import com.sybenia.playplex.tv.alert.util.MultiTypeAlertNavigatorFactory
import dagger.Module
import dagger.Provides

@Module
internal class SignInActivityModule {

    /**
     * No scope annotation is present, so Dagger builds a new navigator for each injection.
     */
    @Provides
    fun provideAlertNavigator(
        alertSpecFactory: AccountSignInAlertSpecFactory,
        multiTypeAlertNavigatorFactory: MultiTypeAlertNavigatorFactory
    ): MultiTypeAlertNavigator<SignInAlertType> = multiTypeAlertNavigatorFactory.create(alertSpecFactory)
}
