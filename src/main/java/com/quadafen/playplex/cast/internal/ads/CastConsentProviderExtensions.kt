package com.quadafen.playplex.cast.internal.ads

import com.quadafen.playplex.cast.integrationapi.legal.CastConsentProvider

/** [CastConsentProvider.ccpaOption] under the getter name the ads parameters call. */
internal fun CastConsentProvider.getCcpaOption(): () -> String = ccpaOption
