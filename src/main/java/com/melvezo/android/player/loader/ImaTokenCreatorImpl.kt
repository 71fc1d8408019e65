package com.melvezo.android.player.loader

import com.quadafen.android.cmp.ConsentManagement
import javax.inject.Inject

/**
 * Creates the ad (IMA) token from the install's GUID and the user's tracking consent; only its
 * construction (by [ImaTokenCreatorImpl_Factory]) is used so far.
 */
class ImaTokenCreatorImpl @Inject constructor(
    val guidHolder: GuidHolder,
    val consentManagement: ConsentManagement
)
