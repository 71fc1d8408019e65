/*
 * Broadcasts the app's capabilities to the launcher package. It builds an intent aimed at that
 * package, adds either play or sign-in extras depending on the user state, adds the partner id,
 * and sends the intent only when the catalog config is enabled. Both extra sets point at the
 * deeplink activity name held in CatalogStorage.
 */
package com.quadafen.playplex.tv.amazon.catalog.internal

import android.content.Context
import android.content.Intent
import com.sybenia.playplex.tv.modulesapi.catalog.AmazonCatalogConfig
import com.sybenia.shared.android.util.intent.IntentFactory

internal class CapabilitiesSender(
        private val context: Context,
        private val intentFactory: IntentFactory,
        private val catalogStorage: CatalogStorage,
        private val config: AmazonCatalogConfig
) {

    fun send(userState: CatalogUserState) {
        // The intent is built even when the catalog is disabled; only the broadcast is skipped.
        val intent = buildAppCapabilitiesIntent(userState)
        if (catalogEnabled) {
            context.sendBroadcast(intent)
        }
    }

    private fun buildAppCapabilitiesIntent(userState: CatalogUserState): Intent {
        return intentFactory.create().apply {
            setPackage(CatalogConstants.INTENT_PACKAGE)
            this.action = CatalogConstants.INTENT_ACTION

            // Authorized users get the play extras and other users get the sign-in extras; a
            // single broadcast never carries both sets.
            when (userState) {
                CatalogUserState.AUTHORIZED -> addPlayIntentExtras(this)
                CatalogUserState.NOT_AUTHORIZED -> addSignInIntentExtras(this)
            }

            putExtra(CatalogConstants.INTENT_EXTRA_PARTNER_ID, amzPartnerId)
        }
    }

    private fun addPlayIntentExtras(intent: Intent) {
        intent.apply {
            putExtra(CatalogConstants.PLAY_INTENT_ACTION, Intent.ACTION_VIEW)
            putExtra(CatalogConstants.PLAY_INTENT_PACKAGE, context.packageName)
            putExtra(CatalogConstants.PLAY_INTENT_CLASS, catalogStorage.getDeeplinkActivityCanonicalName())
            // The two flags are OR-ed into one int, so the activity starts in a new task and any
            // existing task is cleared.
            putExtra(CatalogConstants.PLAY_INTENT_FLAGS, (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    private fun addSignInIntentExtras(intent: Intent) {
        intent.apply {
            putExtra(CatalogConstants.SIGN_IN_INTENT_ACTION, Intent.ACTION_VIEW)
            putExtra(CatalogConstants.SIGN_IN_INTENT_PACKAGE, context.packageName)
            putExtra(CatalogConstants.SIGN_IN_INTENT_CLASS, catalogStorage.getDeeplinkActivityCanonicalName())
            putExtra(CatalogConstants.SIGN_IN_INTENT_FLAGS, (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    /**
     * Read from config on every call, so a config change applies to the next send.
     */
    private val catalogEnabled: Boolean
        get() = config.enabled

    private val amzPartnerId: String
        get() = config.partnerId
}
