package com.quadafen.playplex.tv.modulesapi.authmvpd

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Why the TV provider sign-in is opened. */
@Parcelize
enum class AuthMvpdActionType : Parcelable {
    /** To watch content that needs a provider. */
    AUTH,

    /** From the settings; a failed activation can be retried. */
    AUTH_SETTING
}
