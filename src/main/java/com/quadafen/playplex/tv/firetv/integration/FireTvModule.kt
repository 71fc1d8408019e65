/*
 * Registers the Fire TV integrations in Dagger. It adds the Alexa initializer to the app-scope
 * initializer set and binds the Alexa and Amazon catalog auth listener implementations to their
 * interfaces.
 */
package com.quadafen.playplex.tv.firetv.integration

import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer
import com.quadafen.playplex.tv.firetv.internal.alexa.AlexaAuthListenerImpl
import com.quadafen.playplex.tv.firetv.internal.alexa.AlexaInitializer
import com.quadafen.playplex.tv.firetv.internal.catalog.AmazonCatalogAuthListenerImpl
import com.quadafen.playplex.tv.modulesapi.alexaauthlistener.AlexaAuthListener
import com.quadafen.playplex.tv.modulesapi.amazoncatalog.AmazonCatalogAuthListener
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class FireTvModule {
    /**
     * Goes into the multibound `AppScopeInitializer` set rather than being bound alone, so it runs
     * together with the other initializers in that set.
     */
    @Binds
    @IntoSet
    internal abstract fun bindAlexaInitializer(alexaInitializer: AlexaInitializer): AppScopeInitializer

    /**
     * Callers of `AlexaAuthListener` receive the singleton implementation.
     */
    @Binds
    internal abstract fun provideAlexaAuthListener(
        alexaAuthListener: AlexaAuthListenerImpl
    ): AlexaAuthListener

    /**
     * Maps the catalog auth listener interface to its implementation.
     */
    @Binds
    internal abstract fun provideAmazonCatalogAuthListener(
        alexaAuthListener: AmazonCatalogAuthListenerImpl
    ): AmazonCatalogAuthListener
}
