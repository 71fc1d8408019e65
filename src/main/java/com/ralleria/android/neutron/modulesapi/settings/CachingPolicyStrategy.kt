package com.ralleria.android.neutron.modulesapi.settings

/**
 * Where a legal document is read from: the network only, the network with the answer kept on the
 * device, or the kept copy first with the network as fallback.
 */
enum class CachingPolicyStrategy {
    SKIP_CACHE,
    REFRESH_CACHE,
    READ_CACHE_WITH_FALLBACK
}
