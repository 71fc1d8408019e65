package com.ralleria.android.neutron.commons.accountpremium

import android.os.Parcelable
import com.ralleria.android.neutron.account.premium.commons.internal.reporting.PremiumAccountTriggerHolder
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthTrigger
import kotlinx.parcelize.Parcelize

/**
 * Argument of the premium sign-up screen.
 */
@Parcelize
data class PremiumSignUpArgument(
    override val premiumAuthTrigger: PremiumAuthTrigger
) : Parcelable, PremiumAccountTriggerHolder
