package com.ralleria.playplex.tv.ui.subscription.internal

import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.hasPromoOffer

/**
 * True when at least one subscription has a promo offer; an empty list gives false.
 */
internal fun List<NeutronSubscriptionDetailsEntity>.hasPromoOffer(): Boolean = any { it.hasPromoOffer() }
