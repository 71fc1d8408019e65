package com.ralleria.playplex.adm.internal

import javax.inject.Inject

/**
 * Tells whether Amazon Device Messaging can be used: its classes are on the device only where the
 * platform offers ADM, so their presence is checked before anything calls into it.
 */
internal class AdmAvailabilityChecker @Inject constructor() {

    val admAvailable: Boolean
        get() = try {
            Class.forName("com.amazon.device.messaging.ADM")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
}
