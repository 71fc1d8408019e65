package com.sybenia.playplex.tv.modulesapi.catalog

/** Whether the app publishes its catalog to Fire TV, and the partner id it does so under. */
data class AmazonCatalogConfig(
    val enabled: Boolean,
    val partnerId: String
)
