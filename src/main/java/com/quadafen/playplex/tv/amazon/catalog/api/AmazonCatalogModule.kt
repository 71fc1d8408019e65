/*
 * Binds the internal CatalogController to the AmazonCatalogController interface, so other modules
 * inject the interface while the class itself stays internal.
 */
package com.quadafen.playplex.tv.amazon.catalog.api

import com.sybenia.playplex.tv.modulesapi.catalog.AmazonCatalogController
import com.quadafen.playplex.tv.amazon.catalog.internal.CatalogController
import dagger.Binds
import dagger.Module

@Module
abstract class AmazonCatalogModule {
    @Binds
    internal abstract fun bindAmazonCatalogController(catalogController: CatalogController): AmazonCatalogController
}
