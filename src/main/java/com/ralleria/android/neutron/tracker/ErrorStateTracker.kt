/*
 * Declares an abstract base that is both a player delegate and a video state listener.
 */
package com.ralleria.android.neutron.tracker

import com.ralleria.android.neutron.modulesapi.player.state.VideoStateListener
import com.quadafen.android.player.VMNPlayerDelegateBase

abstract class ErrorStateTracker : VMNPlayerDelegateBase(), VideoStateListener
