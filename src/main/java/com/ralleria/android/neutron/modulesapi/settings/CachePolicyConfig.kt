package com.ralleria.android.neutron.modulesapi.settings

/** The flavor's choice of where the legal documents it shows are read from. */
interface CachePolicyConfig {
    val getPolicyCacheStrategy: CachingPolicyStrategy
}
