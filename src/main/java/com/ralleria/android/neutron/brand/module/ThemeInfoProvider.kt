package com.ralleria.android.neutron.brand.module

import com.ralleria.android.neutron.ThemeInfo

/**
 * A screen that knows the brand theme its rows are drawn in (the brand fragment, See All).
 */
interface ThemeInfoProvider {
    val themeInfo: ThemeInfo
}
