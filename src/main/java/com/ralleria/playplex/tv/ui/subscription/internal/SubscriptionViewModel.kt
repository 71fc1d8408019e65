package com.ralleria.playplex.tv.ui.subscription.internal

import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetails
import org.threeten.bp.Period

/**
 * Evaluates to 7, since Period.ofWeeks stores one week as seven days.
 */
val DEFAULT_TRIAL_PERIOD = Period.ofWeeks(1).days

// Falls back to the first item when no default subscription is present.
internal fun NeutronSubscriptionDetails.defaultItemIndex() =
    this.indexOfFirst { it == defaultSubscription }.coerceAtLeast(0)
