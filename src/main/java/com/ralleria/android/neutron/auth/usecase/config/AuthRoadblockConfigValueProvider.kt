package com.ralleria.android.neutron.auth.usecase.config

import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig
import javax.inject.Inject

/**
 * Reads the flavor's roadblock settings for the auth screens and the account's subscription
 * section: whether the account (sign-up) flow runs instead of the provider picker.
 */
class AuthRoadblockConfigValueProvider @Inject constructor(
    private val roadblockConfig: AuthRoadblockConfig
) {
    val accountFlowEnabled: Boolean
        @JvmName("accountFlowEnabled") get() = roadblockConfig.accountFlowEnabled

    /** [accountFlowEnabled] under the name the roadblock flow controller calls. */
    fun getAccountFlowEnabled(): Boolean = accountFlowEnabled
}
