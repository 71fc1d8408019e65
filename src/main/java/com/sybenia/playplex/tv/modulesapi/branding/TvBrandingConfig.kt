package com.sybenia.playplex.tv.modulesapi.branding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the branding bar of a screen shows: the privacy button, and whether the top bar is shown. */
@Parcelize
data class TvBrandingConfig(
    val privacyVisible: Boolean = true,
    val isTopNavBarVisible: Boolean = false
) : Parcelable
