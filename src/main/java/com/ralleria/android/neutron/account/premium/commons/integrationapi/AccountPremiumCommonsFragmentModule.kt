/*
 * Binds PremiumAuthFlowController under the WithFragment qualifier by building a
 * PremiumAuthFlowControllerImpl. The navigator comes from the WithFragment binding, while the
 * result callback is requested without a qualifier, the same key the activity module asks for.
 */
package com.ralleria.android.neutron.account.premium.commons.integrationapi

import com.ralleria.android.neutron.account.premium.commons.internal.navigation.PremiumAuthFlowControllerImpl
import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthFlowController
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthNavigator
import dagger.Module
import dagger.Provides

@Module
class AccountPremiumCommonsFragmentModule {

    /**
     * The fragment's premium sign-in flow opens through the fragment's own navigator.
     */
    @Provides
    @WithFragment
    fun providePremiumAuthFlowController(
        @WithFragment premiumAuthNavigator: PremiumAuthNavigator,
        premiumAuthResultCallback: PremiumAuthResultCallback
    ): PremiumAuthFlowController = PremiumAuthFlowControllerImpl(premiumAuthNavigator, premiumAuthResultCallback)
}
