/*
 * Moves from the roadblock screen to premium activation through the injected NavController, using
 * the generated toActivation direction.
 */
package com.sybenia.android.neutron.skippableroadblock.tv.internal.navigation

import androidx.navigation.NavController
import com.sybenia.android.neutron.skippableroadblock.tv.internal.ui.SkippableRoadblockTvFragmentDirections
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignInArgument
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthTrigger
import javax.inject.Inject

internal class SkippableRoadblockTvNavigator @Inject constructor(private val navController: NavController) {
    /**
     * The argument passes Onboarding as the sign-in trigger to the activation destination.
     */
    fun showTvPremiumActivationScreen() = navController.navigate(
        SkippableRoadblockTvFragmentDirections.toActivation(
            PremiumSignInArgument(PremiumAuthTrigger.Onboarding)
        )
    )
}
