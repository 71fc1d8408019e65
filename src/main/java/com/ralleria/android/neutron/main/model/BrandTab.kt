package com.ralleria.android.neutron.main.model

import com.ralleria.android.neutron.ThemeInfo

/**
 * A brand as the phone's home shows it in its brand selector: its name and type, its logo (and
 * the logo shown while selected) and the colours of its tab.
 */
data class BrandTab(
    val name: String,
    val type: String?,
    val imageUrl: String?,
    val selectedImageUrl: String?,
    val themeInfo: ThemeInfo
)
