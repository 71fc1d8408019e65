/*
 * Builds the TvAlertSpec for the removal confirmation from the texts and menu of a
 * DeviceConcurrencyAlertSpec, tagged with its page type for reporting.
 */
package com.ralleria.android.tv.deviceconcurrency.internal.alert

import android.content.res.Resources
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import javax.inject.Inject

class DeviceConcurrencyAlertSpecFactory @Inject constructor(private val resources: Resources) {

    /**
     * Each call builds a fresh spec, so the strings are read from resources again every time.
     */
    fun create(): TvAlertSpec {
        val spec = DeviceConcurrencyAlertSpec(resources)

        return TvAlertSpec(
            description = spec.description,
            title = spec.title,
            menuItems = spec.menuItems,
            typePageInfo = TypePageInfo.DEVICE_CONCURENCY_REMOVE_CONFIRMATION
        )
    }
}
