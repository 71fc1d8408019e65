package com.ralleria.android.neutron.commons.accountpremium

import android.os.Parcelable
import com.ralleria.android.neutron.account.premium.commons.internal.reporting.PremiumAccountTriggerHolder
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthTrigger
import kotlinx.parcelize.Parcelize

/**
 * Argument of the premium sign-in screen (and of the activation code screen before it).
 * [showFooter] shows the footer that leads on to sign-up.
 */
@Parcelize
data class PremiumSignInArgument(
    override val premiumAuthTrigger: PremiumAuthTrigger,
    val showFooter: Boolean = false
) : Parcelable, PremiumAccountTriggerHolder
