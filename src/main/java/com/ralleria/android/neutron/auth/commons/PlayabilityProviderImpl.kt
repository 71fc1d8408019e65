package com.ralleria.android.neutron.auth.commons

import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

/**
 * What must happen before an item plays, from the item's auth flag, the latest auth check and the
 * flavor's parental PIN setting (which applies to every item while it is on).
 */
class PlayabilityProviderImpl @Inject constructor(
    private val authCheckInfoRepository: AuthCheckInfoRepository,
    private val flavorConfig: FlavorConfig,
) : PlayabilityProvider {

    override fun needsSignInForPlayback(item: UniversalItem): Boolean = isBlockedFromPlayback(item)

    override fun isBlockedFromPlayback(item: UniversalItem): Boolean =
        item.authRequired == true && !authCheckInfoRepository.isLatestAuthCheckInfoAuthorized

    override fun needsParentalPin(item: UniversalItem): Boolean =
        flavorConfig.parentalPinConfig.parentalPinEnabled
}
