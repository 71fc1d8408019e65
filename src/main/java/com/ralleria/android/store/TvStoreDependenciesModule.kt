/*
 * Dagger module that supplies the Amazon catalog and Alexa dependency interfaces. Each provider
 * wraps the injected config object in its matching configured implementation.
 */
package com.ralleria.android.store

import com.sybenia.playplex.tv.modulesapi.catalog.AmazonCatalogConfig
import com.ralleria.android.alexa.ConfiguredAmazonAlexaDependencies
import com.ralleria.android.catalog.ConfiguredAmazonCatalogDependencies
import com.ralleria.playplex.amazon.alexa.api.AmazonAlexaDependencies
import com.quadafen.playplex.tv.amazon.catalog.api.AmazonCatalogDependencies
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaConfig
import dagger.Module
import dagger.Provides

@Module
internal class TvStoreDependenciesModule {
    /**
     * The providers carry no scope annotation, so Dagger builds a new wrapper for every injection
     * request.
     */
    @Provides
    @JvmName("provideAmazonCatalogDependencies\$neutron_tv_store_dependencies_runtimeSelectedStoreRelease")
    internal fun provideAmazonCatalogDependencies(config: AmazonCatalogConfig): AmazonCatalogDependencies {
        return ConfiguredAmazonCatalogDependencies(config)
    }

    @Provides
    @JvmName("provideAmazonAlexaDependencies\$neutron_tv_store_dependencies_runtimeSelectedStoreRelease")
    internal fun provideAmazonAlexaDependencies(config: AlexaConfig): AmazonAlexaDependencies {
        return ConfiguredAmazonAlexaDependencies(config)
    }
}
