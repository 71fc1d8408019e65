/*
 * Starts Amazon Device Messaging once ADM is reported available. It registers the internal
 * broadcast receiver first and then creates the ADM client. It requests a registration only when
 * none exists yet. Registration results come back asynchronously through the message handlers'
 * broadcasts.
 */
package com.ralleria.playplex.adm.internal

import android.app.Application
import android.content.Context
import android.os.Build
import com.amazon.device.messaging.ADM
import com.quadafen.playplex.tv.modulesapi.adm.AdmController
import timber.log.Timber

internal class AdmControllerImpl(
    private val admAvailabilityChecker: AdmAvailabilityChecker,
    private val admWrapper: AdmWrapper,
    private val internalEventsReceiver: AdmInternalEventsReceiver
) : AdmController {

    /**
     * Stays null until initialize runs with ADM available, so registrationId reads "" until then.
     */
    private var adm: ADM? = null
    override val registrationId get() = adm?.registrationId ?: ""

    override fun initialize(application: Application) {

        if (admAvailabilityChecker.admAvailable) {
            // The export flag overload exists only from API 33. NOT_EXPORTED keeps delivery to
            // broadcasts from this app, which is where the handlers send them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                application.registerReceiver(
                    internalEventsReceiver,
                    AdmInternalEventsReceiver.intentFilter,
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                application.registerReceiver(
                    internalEventsReceiver,
                    AdmInternalEventsReceiver.intentFilter
                )
            }
            // The client is stored before registration so that registrationId answers from it
            // later.
            with(admWrapper.create(application).also { adm = it }) {
                val existingRegistrationId = registrationId
                Timber.d("Starting ADM initialization... Existing registration ID: $existingRegistrationId")
                // Registering the receiver above must come first, or the onRegistered broadcast
                // triggered here could arrive with nobody listening.
                if (existingRegistrationId == null) startRegister()
            }
        }
    }

}
