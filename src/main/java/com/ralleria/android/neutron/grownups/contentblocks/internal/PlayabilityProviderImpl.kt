/*
 * Decides playback gating for core models. The auth need comes only from the item's own flags,
 * blocking also depends on the latest stored auth check, and the parental PIN comes only from
 * global config.
 */
package com.ralleria.android.neutron.grownups.contentblocks.internal

import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.contentblocks.PlayabilityProvider
import com.ralleria.android.neutron.modulesapi.core.ParentalPinConfig
import com.quadafen.playplex.domain.AuthItem
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel

class PlayabilityProviderImpl(
    private val authCheckInfoRepository: AuthCheckInfoRepository,
    private val parentalPinConfig: ParentalPinConfig
) : PlayabilityProvider {

    /**
     * Branches are tried in order, so an item that is both an AuthItem and a SeriesItem takes the
     * AuthItem rule. Any other model never needs auth.
     */
    override fun needsAuthForPlayback(item: CoreModel): Boolean =
        when (item) {
            is AuthItem -> {
                item.isAuthRequired
            }
            is SeriesItem -> {
                // A series item with isAuthRequired true but isMovie false gives false.
                item.isMovie && item.isAuthRequired
            }
            else -> false
        }

    /**
     * The repository is read only when the item needs auth, so items that need none are never
     * blocked.
     */
    override fun isBlockedFromPlayback(item: CoreModel): Boolean =
        needsAuthForPlayback(item) && !authCheckInfoRepository.isLatestAuthCheckInfoAuthorized

    /**
     * The item is ignored, so every item gets the same answer.
     */
    override fun needsParentalPin(item: CoreModel): Boolean =
        parentalPinConfig.parentalPinEnabled
}
