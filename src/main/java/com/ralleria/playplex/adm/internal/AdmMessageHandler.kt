/*
 * Handles ADM callbacks through the job-based base class, forwarding new registration IDs and
 * "message" payloads as internal broadcasts.
 */
package com.ralleria.playplex.adm.internal

import android.content.Context
import android.content.Intent
import com.amazon.device.messaging.ADMMessageHandlerJobBase

class AdmMessageHandler : ADMMessageHandlerJobBase() {

    companion object {
        /**
         * Public job ID paired with this handler. The message key matches the legacy handler.
         */
        const val ADM_JOB_ID = 1001
        private const val INTENT_EXTRA_KEY_MESSAGE = "message"
    }

    override fun onRegistered(context: Context, newRegistrationId: String) {
        AdmInternalEventsReceiver.sendRegistrationId(context, newRegistrationId)
    }

    /**
     * Unregistration and errors produce no events.
     */
    override fun onUnregistered(context: Context, registrationId: String?) {}

    override fun onRegistrationError(context: Context, error: String?) {}

    override fun onMessage(context: Context, intent: Intent) {
        intent.extras?.getString(INTENT_EXTRA_KEY_MESSAGE)?.let {
            AdmInternalEventsReceiver.sendMessage(context, it)
        }
    }

}
