/*
 * Puts construction of the ADM client behind one call.
 */
package com.ralleria.playplex.adm.internal

import android.app.Application
import com.amazon.device.messaging.ADM

internal object AdmWrapper {
    fun create(application: Application) = ADM(application)
}
