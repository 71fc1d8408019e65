package com.quadafen.playplex.tv.modulesapi.adm

import android.app.Application

/** Registers the app with Amazon Device Messaging and keeps the registration id. */
interface AdmController {
    /** The ADM registration id, empty until registered. */
    val registrationId: String

    fun initialize(application: Application)

    companion object {
        /** For devices without ADM: never registers. */
        val EMPTY: AdmController = object : AdmController {
            override val registrationId: String = ""
            override fun initialize(application: Application) = Unit
        }
    }
}
