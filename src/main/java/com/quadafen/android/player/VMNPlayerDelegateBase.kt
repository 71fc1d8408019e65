package com.quadafen.android.player

import com.quadafen.android.player.api.VMNPlayerDelegate

/**
 * A [VMNPlayerDelegate] to extend: every callback does nothing, so a subclass overrides only what
 * it follows.
 */
abstract class VMNPlayerDelegateBase : VMNPlayerDelegate
