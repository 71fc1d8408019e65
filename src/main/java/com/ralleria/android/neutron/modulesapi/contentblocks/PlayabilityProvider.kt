package com.ralleria.android.neutron.modulesapi.contentblocks

import com.quadafen.playplex.main.model.CoreModel

/**
 * Tells what must happen before a content block's item can play: a sign-in, a parental PIN, or
 * nothing.
 */
interface PlayabilityProvider {
    /** The item is one that only an authorized user may play. */
    fun needsAuthForPlayback(item: CoreModel): Boolean

    /** The item needs authorization and the current user does not have it. */
    fun isBlockedFromPlayback(item: CoreModel): Boolean

    fun needsParentalPin(item: CoreModel): Boolean
}
