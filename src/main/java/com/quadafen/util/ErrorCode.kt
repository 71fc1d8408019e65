package com.quadafen.util

import com.ralleria.android.neutron.strings.R

/**
 * The player's error codes, each with the call to action the error slate offers for it.
 */
enum class ErrorCode(val callToAction: ErrorCallToAction = ErrorCallToAction(null)) {
    AD_CONFIG_ERROR,
    AD_REQUEST_ERROR,
    AD_REQUEST_TIMEOUT,
    INTERNET_CONNECTION_ERROR,
    UVP_INTERNET_CONNECTION_ERROR,
    STREAM_LIMIT_REACHED,
    CONTENT_ERROR;

    /** The message the error slate shows for this error. */
    val resourceId: Int
        get() = when (this) {
            AD_CONFIG_ERROR, AD_REQUEST_ERROR, AD_REQUEST_TIMEOUT -> R.string.player_error_ad
            INTERNET_CONNECTION_ERROR, UVP_INTERNET_CONNECTION_ERROR -> R.string.player_error_internet_connection
            STREAM_LIMIT_REACHED -> R.string.player_error_stream_limit
            CONTENT_ERROR -> R.string.player_error_content
        }
}
