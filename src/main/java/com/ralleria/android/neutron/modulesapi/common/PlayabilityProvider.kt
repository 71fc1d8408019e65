package com.ralleria.android.neutron.modulesapi.common

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/**
 * Tells what must happen before an item can play: a sign-in, a parental PIN, or nothing.
 */
interface PlayabilityProvider {
    /** The item needs a signed-in, authorized user and the current user is not one. */
    fun needsSignInForPlayback(item: UniversalItem): Boolean

    /** The item cannot be played by the current user; screens show a sign-in label on it. */
    fun isBlockedFromPlayback(item: UniversalItem): Boolean

    fun needsParentalPin(item: UniversalItem): Boolean
}
