/*
 * Maps an alert type to the spec an alert navigator displays.
 */
package com.sybenia.playplex.tv.alert.util

import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec

interface AlertSpecFactory<T : AlertType> {
    fun create(alertType: T): TvAlertSpec
}
