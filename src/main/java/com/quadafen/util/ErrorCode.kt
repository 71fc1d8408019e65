package com.quadafen.util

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
    CONTENT_ERROR
}
