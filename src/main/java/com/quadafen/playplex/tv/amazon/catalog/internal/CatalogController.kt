/*
 * Singleton that records the deeplink activity. On sign-in or sign-out it broadcasts the matching
 * capabilities and saves the state so later capability requests can reuse it.
 */
package com.quadafen.playplex.tv.amazon.catalog.internal

import android.app.Activity
import com.sybenia.playplex.tv.modulesapi.catalog.AmazonCatalogController
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class CatalogController @Inject constructor(
        private val catalogStorage: CatalogStorage,
        private val capabilitiesSender: CapabilitiesSender,
) : AmazonCatalogController {

    override fun <T : Activity> initialize(deeplinkActivity: Class<T>) {
        // canonicalName is null for local and anonymous classes, so passing one of those throws
        // here. This must run before any broadcast, or the class extra falls back to the stored
        // default.
        catalogStorage.saveDeeplinkActivityCanonicalName(deeplinkActivity.canonicalName!!)
    }

    override fun onUserSignedIn() {
        broadcastCapabilities(CatalogUserState.AUTHORIZED)
    }

    override fun onUserSignedOut() {
        broadcastCapabilities(CatalogUserState.NOT_AUTHORIZED)
    }

    private fun broadcastCapabilities(userState: CatalogUserState) {
        // The broadcast goes out before the new state is saved.
        capabilitiesSender.send(userState)
        catalogStorage.saveUserState(userState)
    }
}
