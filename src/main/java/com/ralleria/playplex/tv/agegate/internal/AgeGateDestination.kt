/*
 * Outcomes of the age gate that are passed to the navigator.
 */
package com.ralleria.playplex.tv.agegate.internal

enum class AgeGateDestination {
    SUCCESS_DESTINATION,
    CANCEL_DESTINATION,
    AGE_GATE_LOCKOUT_ERROR_DESTINATION,
}
