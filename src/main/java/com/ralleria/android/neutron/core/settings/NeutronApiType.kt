package com.ralleria.android.neutron.core.settings

import androidx.annotation.StringRes
import com.ralleria.android.neutron.core.R
import com.ralleria.android.neutron.modulesapi.dev.ApiType

/**
 * A feed API as the developer settings offer it: its [type] in the flavor's [networkRegion], with
 * the feed's endpoint and the sign-in environment that go with it.
 */
data class NeutronApiType(
    val type: ApiType,
    val networkRegion: String
) {
    /** The feed's address, a string resource. */
    @get:StringRes
    val endpointUrlResId: Int
        get() = when (type) {
            ApiType.PRODUCTION -> R.string.neutron_api_production_endpoint
            ApiType.STAGING -> R.string.neutron_api_staging_endpoint
        }

    /** The sign-in environment the feed's accounts live in, e.g. "US production". */
    val authEnvironment: String
        get() = "$networkRegion ${type.name.lowercase()}"
}
