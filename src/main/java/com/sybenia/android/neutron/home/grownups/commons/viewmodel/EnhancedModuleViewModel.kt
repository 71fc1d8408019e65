package com.sybenia.android.neutron.home.grownups.commons.viewmodel

import androidx.annotation.DrawableRes

/** The header of an enhanced home row: an optional icon before its title. */
interface EnhancedModuleViewModel {
    @get:DrawableRes
    val icon: Int?
    val iconVisible: Boolean
}
