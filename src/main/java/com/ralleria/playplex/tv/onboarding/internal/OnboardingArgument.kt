/*
 * Parcelable launch argument for the onboarding screen, carrying its reporting page config and an
 * optional deeplink.
 */
package com.ralleria.playplex.tv.onboarding.internal

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDataHolder
import com.ralleria.android.neutron.modulesapi.core.reporting.EdenPageConfig
import com.ralleria.android.neutron.modulesapi.core.reporting.EdenPageConfigHolder
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingArgument(
    override val edenPageConfig: EdenPageConfig = EdenPageConfig("content/welcome/welcome"),
    override val deeplinkData: DeeplinkData?
) : EdenPageConfigHolder, DeeplinkDataHolder, Parcelable
