/*
 * Parcelable fragment argument that carries the reporting page config, which falls back to a fixed
 * settings page path when none is supplied.
 */
package com.ralleria.playplex.tv.account.settings.internal

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.core.reporting.EdenPageConfig
import com.ralleria.android.neutron.modulesapi.core.reporting.EdenPageConfigHolder
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountSettingArgument(
    override val edenPageConfig: EdenPageConfig = EdenPageConfig("settings/subscription-account-details"),
) : EdenPageConfigHolder, Parcelable
