package com.quadafen.playplex.tv.modulesapi.adm

/** What Amazon Device Messaging (ADM) tells the app. */
sealed class AdmEvent

/** The device got [registrationId] from ADM. */
data class RegisteredAdmEvent(val registrationId: String) : AdmEvent()

/** A push [message] arrived through ADM. */
data class MessageReceivedAdmEvent(val message: String) : AdmEvent()
