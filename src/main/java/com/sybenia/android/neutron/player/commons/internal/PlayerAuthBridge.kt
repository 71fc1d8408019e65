package com.sybenia.android.neutron.player.commons.internal

import com.quadafen.android.auth.AuthBridge
import javax.inject.Inject

/**
 * The player screen's auth bridge, handed to the player's context in the config of protected
 * streams (episodes, live). The player asks it for nothing yet.
 */
class PlayerAuthBridge @Inject constructor() : AuthBridge
