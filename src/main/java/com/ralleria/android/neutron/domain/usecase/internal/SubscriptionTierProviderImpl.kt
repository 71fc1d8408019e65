package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.quadafen.playplex.domain.config.SubscriptionTierProvider
import javax.inject.Inject

/**
 * Reads the tier from the latest auth check: the access level it granted, when the access comes
 * through a subscription bought in the store. A TV provider's access, or none, has no tier.
 */
class SubscriptionTierProviderImpl @Inject constructor(
    private val authCheckInfoRepository: AuthCheckInfoRepository
) : SubscriptionTierProvider {

    override fun getSubscriptionTier(): String? {
        val authCheckInfo = authCheckInfoRepository.latestAuthCheckInfo
        return authCheckInfo.accessLevel.takeIf { authCheckInfo.contentAccessMethod is ContentAccessMethod.InAppPurchase }
    }
}
