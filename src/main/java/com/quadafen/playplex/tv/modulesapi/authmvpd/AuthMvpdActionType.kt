package com.quadafen.playplex.tv.modulesapi.authmvpd

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Why the TV provider sign-in is opened. A Parcelable only (not an enum, which is also
 * Serializable), so it goes into an Intent extra as a Parcelable.
 */
sealed class AuthMvpdActionType : Parcelable {
    /** To watch content that needs a provider. */
    @Parcelize
    data object AUTH : AuthMvpdActionType()

    /** From the settings; a failed activation can be retried. */
    @Parcelize
    data object AUTH_SETTING : AuthMvpdActionType()
}
