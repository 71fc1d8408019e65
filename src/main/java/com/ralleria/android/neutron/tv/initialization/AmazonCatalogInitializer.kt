/*
 * Initializes Amazon catalog integration in two steps. First the catalog controller receives the
 * deeplink activity from the provider, then the catalog auth listener is initialized. Singleton
 * scope means every injection point shares this one instance.
 */
package com.ralleria.android.neutron.tv.initialization

import com.sybenia.playplex.tv.modulesapi.catalog.AmazonCatalogController
import com.ralleria.android.neutron.modulesapi.deeplink.DeeplinkActivityProvider
import com.quadafen.playplex.tv.modulesapi.amazoncatalog.AmazonCatalogAuthListener
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AmazonCatalogInitializer @Inject constructor(
    private val amazonCatalogController: AmazonCatalogController,
    private val deeplinkActivityProvider: DeeplinkActivityProvider,
    private val amazonCatalogAuthListener: AmazonCatalogAuthListener
) {
    fun invoke() {
        amazonCatalogController.initialize(deeplinkActivityProvider.deeplinkActivity)
        amazonCatalogAuthListener.initialize()
    }
}
