/*
 * Parcelable launch arguments for the support activity, carrying the branding config that
 * TvBrandingConfigHolder requires. When no argument is given, it defaults to
 * TvBrandingConfig(false).
 */
package com.quadafen.playplex.tv.contactsupport.internal.arguments

import android.os.Parcelable
import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingConfig
import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingConfigHolder
import kotlinx.parcelize.Parcelize

@Parcelize
data class TvSupportArguments(
    override val tvBrandingConfig: TvBrandingConfig = TvBrandingConfig(false)
) : Parcelable, TvBrandingConfigHolder
