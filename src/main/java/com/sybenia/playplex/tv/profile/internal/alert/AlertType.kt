/*
 * Picks which profile alert ProfileAlertSpecFactory builds: one success case and two error cases.
 */
package com.sybenia.playplex.tv.profile.internal.alert

enum class AlertType {
    ERROR_GENERIC,
    CREATION_SUCCESS,
    ERROR_NO_PROFILES
}
