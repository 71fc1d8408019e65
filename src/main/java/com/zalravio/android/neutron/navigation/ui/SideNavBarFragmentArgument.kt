/*
 * Parcelable argument for the side nav fragment that carries its branding config; by default the
 * config marks the top nav bar as visible.
 */
package com.zalravio.android.neutron.navigation.ui

import android.os.Parcelable
import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingConfig
import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingConfigHolder
import kotlinx.parcelize.Parcelize

@Parcelize
data class SideNavBarFragmentArgument(
    override val tvBrandingConfig: TvBrandingConfig = TvBrandingConfig(
        isTopNavBarVisible = true
    )
) : Parcelable, TvBrandingConfigHolder
