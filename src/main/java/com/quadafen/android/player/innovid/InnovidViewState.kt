package com.quadafen.android.player.innovid

/**
 * What the Innovid overlay's layout binds: [visible] asks the overlay to take the focus (the ad
 * then answers the remote's keys); [dataTestId] tags the overlay for UI tests, null when untagged.
 */
public data class InnovidViewState(val visible: Boolean, val dataTestId: String?)

/**
 * Names the visibility the overlay's state is built with.
 */
@Suppress("FunctionName")
public fun Visible(visible: Boolean): Boolean = visible
