/*
 * Binds the activity-scoped PremiumAuthNavigator to a TV navigator that is built with no
 * NavController at all.
 */
package com.sybenia.android.neutron.account.premium.tv.integrationapi

import com.sybenia.android.neutron.account.premium.tv.internal.navigation.flow.TvPremiumAuthNavigator
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthNavigator
import dagger.Module
import dagger.Provides

@Module
class AccountPremiumTvActivityModule {

    @Provides
    @WithActivity
    fun providePremiumAuthNavigator(): PremiumAuthNavigator = TvPremiumAuthNavigator(null)
}
