package com.ralleria.android.neutron.eden.internal

import java.util.UUID

/**
 * The id of the current player session, which every player and ad event carries. A session lasts
 * until the player stops: the first id read after [onPlayerStop] starts a new session.
 */
class EdenPlayerSessionIdGenerator {

    private var current: String? = null

    val id: String
        get() = current ?: UUID.randomUUID().toString().also { current = it }

    fun onPlayerStop() {
        current = null
    }
}
