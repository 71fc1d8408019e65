/*
 * Binds PremiumAuthFlowController under the WithActivity qualifier by building a
 * PremiumAuthFlowControllerImpl. The navigator is the one bound with that same qualifier, while
 * the result callback is looked up without a qualifier, the same key the fragment module uses.
 */
package com.ralleria.android.neutron.account.premium.commons.integrationapi

import com.ralleria.android.neutron.account.premium.commons.internal.navigation.PremiumAuthFlowControllerImpl
import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthFlowController
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthNavigator
import dagger.Module
import dagger.Provides

@Module
class AccountPremiumCommonsActivityModule {

    /**
     * The activity's premium sign-in flow opens through the activity's own navigator.
     */
    @Provides
    @WithActivity
    fun providePremiumAuthFlowController(
        @WithActivity premiumAuthNavigator: PremiumAuthNavigator,
        premiumAuthResultCallback: PremiumAuthResultCallback
    ): PremiumAuthFlowController = PremiumAuthFlowControllerImpl(premiumAuthNavigator, premiumAuthResultCallback)
}
