package com.quadafen.playplex.tv.modulesapi.error

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An error that the TV error screen shows. */
sealed class TvError : Parcelable {
    @Parcelize
    object ConnectionError : TvError()

    @Parcelize
    object EmptyRequest : TvError()

    @Parcelize
    object ObsoleteAppVersion : TvError()

    @Parcelize
    object FatalError : TvError()

    @Parcelize
    object UnsupportedMarket : TvError()

    /** The TV provider does not authorize the content. */
    @Parcelize
    object AuthorizationError : TvError()

    @Parcelize
    object GenericError : TvError()

    /** Alexa asked for something the app can't do; [message] tells the user why. */
    @Parcelize
    data class AlexaError(val message: String) : TvError()
}
