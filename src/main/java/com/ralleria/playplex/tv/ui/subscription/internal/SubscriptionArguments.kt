/*
 * Carries the subscription screen's launch arguments as a Parcelable, so they can travel in a
 * Bundle and be read back through the source, page-config and deeplink holder interfaces.
 */
package com.ralleria.playplex.tv.ui.subscription.internal

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDataHolder
import com.ralleria.android.neutron.modulesapi.common.SourceComponent
import com.ralleria.android.neutron.modulesapi.common.SourceHolder
import com.ralleria.android.neutron.modulesapi.core.reporting.EdenPageConfig
import com.ralleria.android.neutron.modulesapi.core.reporting.EdenPageConfigHolder
import kotlinx.parcelize.Parcelize

/**
 * Only edenPageConfig has a default, the "registration/plan/list" page; source and deeplinkData
 * must be passed, though either may be null.
 */
@Parcelize
internal data class SubscriptionArguments(
    override val source: SourceComponent?,
    override val edenPageConfig: EdenPageConfig =
        EdenPageConfig("registration/plan/list"),
    override val deeplinkData: DeeplinkData?
) : Parcelable,
    SourceHolder,
    EdenPageConfigHolder,
    DeeplinkDataHolder
