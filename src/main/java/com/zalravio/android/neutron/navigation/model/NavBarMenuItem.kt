package com.zalravio.android.neutron.navigation.model

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

/**
 * A navigation bar's menu entry, identified by [itemId] and named by the [label] string.
 */
sealed class NavBarMenuItem {
    abstract val itemId: Int
    abstract val label: Int

    /** A menu entry with its label and icon. */
    data class RegularMenuItem(
        @IdRes val id: Int,
        @StringRes val labelRes: Int,
        @DrawableRes val iconRes: Int
    ) : NavBarMenuItem() {
        override val itemId: Int get() = id
        override val label: Int get() = labelRes
        val icon: Int get() = iconRes
    }

    /** The current profile's avatar entry; it shows the profile's name, no icon. */
    data class AvatarMenuItem(
        @IdRes val id: Int,
        @StringRes val labelRes: Int
    ) : NavBarMenuItem() {
        override val itemId: Int get() = id
        override val label: Int get() = labelRes
    }
}
