/*
 * Exposes a supplied AmazonCatalogConfig through AmazonCatalogDependencies, returning the same
 * instance on every getAmazonCatalogConfig call.
 */
package com.ralleria.android.catalog

import com.sybenia.playplex.tv.modulesapi.catalog.AmazonCatalogConfig
import com.quadafen.playplex.tv.amazon.catalog.api.AmazonCatalogDependencies

class ConfiguredAmazonCatalogDependencies(val config: AmazonCatalogConfig) : AmazonCatalogDependencies {

    override fun getAmazonCatalogConfig(): AmazonCatalogConfig = config

}
