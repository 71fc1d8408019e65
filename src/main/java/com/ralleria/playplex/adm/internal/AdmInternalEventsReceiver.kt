/*
 * Relays ADM callbacks from the message handler services to AdmEventSubject through app-local
 * broadcasts. The handlers call sendRegistrationId or sendMessage, which broadcast one action with
 * a category that marks the event kind. AdmControllerImpl registers this receiver with
 * intentFilter before registration starts. onReceive then turns each broadcast into
 * RegisteredAdmEvent or MessageReceivedAdmEvent.
 */
package com.ralleria.playplex.adm.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.quadafen.playplex.tv.modulesapi.adm.MessageReceivedAdmEvent
import com.quadafen.playplex.tv.modulesapi.adm.RegisteredAdmEvent
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class AdmInternalEventsReceiver @Inject constructor(
    private val admEventBus: AdmEventSubject
) : BroadcastReceiver() {

    companion object {

        private const val ACTION = "com.ralleria.playplex.adm.NEW_EVENT"

        private const val CATEGORY_REGISTRATION_ID = "com.ralleria.playplex.adm.REGISTRATION_EVENT"
        private const val EXTRA_REGISTRATION_ID = "EXTRA_REGISTRATION_ID"

        private const val CATEGORY_MESSAGE = "com.ralleria.playplex.adm.MESSAGE_EVENT"
        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"

        /**
         * Builds a new filter on each read. It accepts the action with either category, because a
         * filter matches when all of the intent's categories appear in it.
         */
        val intentFilter get() = IntentFilter(ACTION).apply {
            addCategory(CATEGORY_REGISTRATION_ID)
            addCategory(CATEGORY_MESSAGE)
        }

        fun sendRegistrationId(context: Context, registrationId: String) =
            context.sendBroadcast(
                Intent(ACTION).apply {
                    // Limits delivery to this app's own package, so only the receiver registered
                    // here gets the payload.
                    setPackage(context.packageName)
                    addCategory(CATEGORY_REGISTRATION_ID)
                    putExtra(EXTRA_REGISTRATION_ID, registrationId)
                }
            )

        fun sendMessage(context: Context, message: String) =
            context.sendBroadcast(
                Intent(ACTION).apply {
                    setPackage(context.packageName)
                    addCategory(CATEGORY_MESSAGE)
                    putExtra(EXTRA_MESSAGE, message)
                }
            )

    }

    /**
     * Checks each category independently, so an intent carrying both would emit both events. A
     * missing extra emits nothing.
     */
    override fun onReceive(context: Context?, intent: Intent) {

        if (intent.categories.contains(CATEGORY_REGISTRATION_ID)) {
            intent.getStringExtra(EXTRA_REGISTRATION_ID)?.let {
                Timber.d("ADM onRegistered: $it")
                admEventBus.send(RegisteredAdmEvent(it))
            }
        }

        if (intent.categories.contains(CATEGORY_MESSAGE)) {
            intent.getStringExtra(EXTRA_MESSAGE)?.let {
                Timber.d("ADM onMessage: $it")
                admEventBus.send(MessageReceivedAdmEvent(it))
            }
        }

    }

}
