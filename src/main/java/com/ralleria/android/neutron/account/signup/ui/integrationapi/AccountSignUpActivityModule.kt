/*
 * Binds TvAccountSignUpNavigatorImpl as the TvAccountSignUpNavigator that Dagger supplies wherever
 * the ENHANCED design qualifier is requested.
 */
package com.ralleria.android.neutron.account.signup.ui.integrationapi

import com.sybenia.playplex.tv.modulesapi.account.signup.TvAccountSignUpNavigator
import com.ralleria.android.neutron.account.signup.ui.navigation.TvAccountSignUpNavigatorImpl
import com.ralleria.android.neutron.commons.dagger.DesignType
import com.ralleria.android.neutron.commons.dagger.WithDesign
import dagger.Binds
import dagger.Module

@Module
abstract class AccountSignUpActivityModule {
    /**
     * The qualifier must match at the injection site, or this binding is not chosen.
     */
    @WithDesign(designType = DesignType.ENHANCED)
    @Binds
    internal abstract fun bindsAccountSignUpNavigator(tvAccountSignUpNavigatorImpl: TvAccountSignUpNavigatorImpl): TvAccountSignUpNavigator
}
