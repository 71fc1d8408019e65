/*
 * Supplies the catalog storage, capabilities sender and controller through Dagger, building each
 * on the one before it: storage wraps shared preferences, the sender takes storage plus context,
 * intent factory and config, and the controller takes storage and sender. None of these methods is
 * scoped, so each injection makes a new instance.
 */
package com.quadafen.playplex.tv.amazon.catalog.internal.dagger

import android.content.Context
import android.preference.PreferenceManager
import com.sybenia.shared.android.util.intent.IntentFactory
import com.quadafen.playplex.tv.amazon.catalog.api.AmazonCatalogDependencies
import com.quadafen.playplex.tv.amazon.catalog.internal.CapabilitiesSender
import com.quadafen.playplex.tv.amazon.catalog.internal.CatalogController
import com.quadafen.playplex.tv.amazon.catalog.internal.CatalogStorage
import dagger.Module
import dagger.Provides

@Module
internal class CatalogInternalModule {

    @Provides
    fun provideCatalogStorage(context: Context): CatalogStorage {
        // Every CatalogStorage built here wraps the app's default preferences file, so separate
        // instances share the same data.
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        return CatalogStorage(preferences)
    }

    @Provides
    fun provideCapabilitiesSender(
        context: Context,
        intentFactory: IntentFactory,
        catalogStorage: CatalogStorage,
        amazonCatalogDependencies: AmazonCatalogDependencies
    ): CapabilitiesSender {
        return CapabilitiesSender(
            context,
            intentFactory,
            catalogStorage,
            amazonCatalogDependencies.amazonCatalogConfig
        )
    }

    @Provides
    fun provideCatalogController(
        catalogStorage: CatalogStorage,
        capabilitiesSender: CapabilitiesSender
    ): CatalogController {
        return CatalogController(catalogStorage, capabilitiesSender)
    }
}
