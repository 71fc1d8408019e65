/*
 * Dagger module that provides the MultiTypeAlertNavigator for SignUpAlertType. It hands
 * AccountSignUpAlertSpecFactory to the shared navigator factory, so the navigator injected into
 * SignUpAlertNavigator builds its alerts from that factory.
 */
package com.sybenia.playplex.tv.account.signup.internal.dagger

import com.sybenia.playplex.tv.account.signup.internal.alert.SignUpAlertType
import com.sybenia.playplex.tv.account.signup.internal.alert.spec.AccountSignUpAlertSpecFactory
import com.sybenia.playplex.tv.alert.util.MultiTypeAlertNavigator
import com.sybenia.playplex.tv.alert.util.MultiTypeAlertNavigatorFactory
import dagger.Module
import dagger.Provides

@Module
class SignUpActivityModule {
    @Provides
    fun provideAlertNavigator(
        alertSpecFactory: AccountSignUpAlertSpecFactory,
        multiTypeAlertNavigatorFactory: MultiTypeAlertNavigatorFactory
    ): MultiTypeAlertNavigator<SignUpAlertType> {
        return multiTypeAlertNavigatorFactory.create(alertSpecFactory)
    }
}
