/*
 * Exposes the system wall-clock time in milliseconds through an injectable class.
 */
package com.quadafen.android.player.pauseads.player

import javax.inject.Inject

class Clock @Inject constructor() {

    fun currentTimeInMillis() = System.currentTimeMillis()
}
