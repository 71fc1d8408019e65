package com.zalravio.android.neutron.navigation.ui.sidemenu

import android.animation.LayoutTransition

/**
 * The length, in milliseconds, of the side menu items' layout animations: setting it sets every
 * kind of change's duration; reading it gives the duration of a change inside the layout.
 */
internal var LayoutTransition.duration: Long
    get() = getDuration(LayoutTransition.CHANGING)
    set(value) = setDuration(value)
