/*
 * Loads the removal confirmation's header, message and button labels from resources, pairing each
 * label with a DeviceConcurrencyAction. Every string is read once, during construction, so a spec
 * keeps the text of the resources' configuration at that moment.
 */
package com.ralleria.android.tv.deviceconcurrency.internal.alert

import android.content.res.Resources
import androidx.annotation.StringRes
import com.ralleria.android.tv.deviceconcurrency.R
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem

class DeviceConcurrencyAlertSpec(private val resources: Resources) {

    val title: String = getString(R.string.tv_device_concurrency_remove_device_header)

    val description: String = getString(R.string.tv_device_concurrency_remove_device_message)

    /**
     * Remove comes before Cancel, so it is the first entry in the menu.
     */
    val menuItems: List<ActionMenuItem> = listOf(
        ActionMenuItem(
            DeviceConcurrencyAction.Remove,
            getString(R.string.tv_device_concurrency_remove_button_text)
        ),
        ActionMenuItem(
            DeviceConcurrencyAction.Cancel,
            getString(R.string.tv_device_concurrency_confirmation_cancel_button_text)
        )
    )

    private fun getString(@StringRes stringId: Int): String = resources.getString(stringId)
}
