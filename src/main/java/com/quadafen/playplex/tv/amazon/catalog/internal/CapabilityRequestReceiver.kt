/*
 * Broadcast receiver that answers a capabilities request by resending the capabilities for the
 * last stored user state.
 */
package com.quadafen.playplex.tv.amazon.catalog.internal

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal open class CapabilityRequestReceiver : Hilt_CapabilityRequestReceiver() {

    @Inject
    lateinit var capabilitiesSender: CapabilitiesSender

    @Inject
    lateinit var catalogStorage: CatalogStorage

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt's generated base injects the lateinit fields inside onReceive, so super must run
        // before those fields are used.
        super.onReceive(context, intent)

        capabilitiesSender.send(catalogStorage.getUserState())
    }
}
