/*
 * Handles ADM callbacks through the deprecated service-based base class and forwards registration
 * IDs and messages to AdmInternalEventsReceiver.
 */
package com.ralleria.playplex.adm.internal

import android.content.Intent
import com.amazon.device.messaging.ADMMessageHandlerBase

@Suppress("DEPRECATION")
class AdmLegacyMessageHandler : ADMMessageHandlerBase(SERVICE_NAME) {

    companion object {
        private const val SERVICE_NAME = "AdmMessageHandler"
        private const val INTENT_EXTRA_KEY_MESSAGE = "message"
    }

    override fun onRegistered(newRegistrationId: String) {
        AdmInternalEventsReceiver.sendRegistrationId(this, newRegistrationId)
    }

    /**
     * Unregistration and registration errors are dropped, so no event reaches subscribers.
     */
    override fun onUnregistered(registrationId: String) {}

    override fun onRegistrationError(errorId: String) {}

    override fun onMessage(intent: Intent) {
        // Only the string under the "message" extra is forwarded. Messages without it are ignored.
        intent.extras?.getString(INTENT_EXTRA_KEY_MESSAGE)?.let {
            AdmInternalEventsReceiver.sendMessage(this, it)
        }
    }

}
