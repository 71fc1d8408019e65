package com.quadafen.android.player.innovid

/**
 * Whether an Innovid ad is on screen (it then takes the remote's keys).
 */
interface InnovidVisibilityUseCase {
    operator fun invoke(): Boolean
}
