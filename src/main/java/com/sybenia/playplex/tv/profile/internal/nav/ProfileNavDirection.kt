/*
 * Closed set of destinations a profile screen can request: an alert of a given type, or home.
 */
package com.sybenia.playplex.tv.profile.internal.nav

import com.sybenia.playplex.tv.profile.internal.alert.AlertType

internal sealed class ProfileNavDirection {
    data class AlertScreen(val alertType: AlertType) : ProfileNavDirection()
    object HomeScreen : ProfileNavDirection()
}
