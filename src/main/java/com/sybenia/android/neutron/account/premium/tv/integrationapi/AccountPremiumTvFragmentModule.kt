/*
 * Provides the fragment-scoped PremiumAuthNavigator for TV by handing the TV navigator whatever
 * NavController the graph optionally supplies.
 */
package com.sybenia.android.neutron.account.premium.tv.integrationapi

import androidx.navigation.NavController
import com.sybenia.android.neutron.account.premium.tv.internal.navigation.flow.TvPremiumAuthNavigator
import com.ralleria.android.neutron.commons.dagger.Optional
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthNavigator
import dagger.Module
import dagger.Provides

@Module
class AccountPremiumTvFragmentModule {

    @Provides
    @WithFragment
    fun providePremiumAuthNavigator(
        @Optional optionalNavController: NavController?
    ): PremiumAuthNavigator = TvPremiumAuthNavigator(optionalNavController)
}
