/*
 * Wraps the introduction screen's reporting page config as a Parcelable fragment argument,
 * defaulting to a config built from "mvpd-provider".
 */
package com.ralleria.playplex.tv.auth.mvpd.internal

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.core.reporting.EdenPageConfig
import com.ralleria.android.neutron.modulesapi.core.reporting.EdenPageConfigHolder
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class TvIntroductionFragmentArgument(
    override val edenPageConfig: EdenPageConfig = EdenPageConfig("mvpd-provider")
) : EdenPageConfigHolder, Parcelable
