package com.ralleria.android.neutron.modulesapi.auth.usecase.purchase

/** A subscription plan that can be bought. */
data class NeutronSubscriptionDetailsEntity(val id: String)
