/*
 * Launch arguments for the on-hold screen, carrying a reporting page config and an optional
 * deeplink.
 */
package com.ralleria.playplex.tv.ui.subscription.internal.accounthold

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDataHolder
import com.ralleria.android.neutron.modulesapi.common.SourceHolder
import com.ralleria.android.neutron.modulesapi.core.reporting.EdenPageConfig
import com.ralleria.android.neutron.modulesapi.core.reporting.EdenPageConfigHolder
import kotlinx.parcelize.Parcelize

/**
 * Because edenPageConfig has a default, callers can build this with only deeplinkData, which must
 * always be given but may be null.
 */
@Parcelize
data class SubscriptionOnHoldArguments(
    override val edenPageConfig: EdenPageConfig = EdenPageConfig("registration/plan/list"),
    override val deeplinkData: DeeplinkData?
) : Parcelable, SourceHolder, EdenPageConfigHolder, DeeplinkDataHolder
