package com.ralleria.android.neutron.account.premium.commons.internal.reporting

import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthTrigger

/**
 * An argument of the premium flow's screens: each carries what started the flow.
 */
interface PremiumAccountTriggerHolder {
    val premiumAuthTrigger: PremiumAuthTrigger
}
