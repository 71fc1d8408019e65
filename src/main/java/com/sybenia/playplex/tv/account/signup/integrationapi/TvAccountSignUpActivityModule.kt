/*
 * Registers TvAccountSignUpNavigatorImpl as the TvAccountSignUpNavigator in Dagger, under the
 * REGULAR design qualifier.
 */
package com.sybenia.playplex.tv.account.signup.integrationapi

import com.sybenia.playplex.tv.account.signup.internal.nav.TvAccountSignUpNavigatorImpl
import com.sybenia.playplex.tv.modulesapi.account.signup.TvAccountSignUpNavigator
import com.ralleria.android.neutron.commons.dagger.DesignType
import com.ralleria.android.neutron.commons.dagger.WithDesign
import dagger.Binds
import dagger.Module

@Module
internal abstract class TvAccountSignUpActivityModule {
    @Binds
    @WithDesign(DesignType.REGULAR)
    internal abstract fun bindsAccountSignUpNavigator(impl: TvAccountSignUpNavigatorImpl): TvAccountSignUpNavigator
}
