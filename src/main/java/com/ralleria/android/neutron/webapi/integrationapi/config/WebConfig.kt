package com.ralleria.android.neutron.webapi.integrationapi.config

/** The settings of one hosted page: the store products its subscription options list. */
data class WebConfig(val inAppPurchaseProductIds: List<String>)
