package com.sybenia.shared.core.error

import android.app.Application

/** A crash and error reporter. */
interface CrashReporting {
    fun init(application: Application)

    fun setInteractionName(interactionName: String)
}

/** One reporter that hands every call to this one, then to [other]. */
infix fun CrashReporting.and(other: CrashReporting): CrashReporting {
    val first = this
    return object : CrashReporting {
        override fun init(application: Application) {
            first.init(application)
            other.init(application)
        }

        override fun setInteractionName(interactionName: String) {
            first.setInteractionName(interactionName)
            other.setInteractionName(interactionName)
        }
    }
}
