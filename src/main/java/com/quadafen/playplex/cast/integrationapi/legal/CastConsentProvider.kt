package com.quadafen.playplex.cast.integrationapi.legal

import com.quadafen.android.cmp.GppOption

/**
 * The user's privacy choices that go to the cast receiver with each video: the US privacy (CCPA)
 * string and the GPP option, each read when invoked.
 */
interface CastConsentProvider {
    val ccpaOption: () -> String
    val gppOption: () -> GppOption
}
