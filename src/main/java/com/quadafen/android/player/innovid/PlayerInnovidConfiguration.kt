/*
 * When the flag is false, the inflate use case skips the overlay entirely.
 */
package com.quadafen.android.player.innovid

public data class PlayerInnovidConfiguration(val enabled: Boolean)
