/*
 * Builds the error alert content from an optional TVAlertErrorMessage, falling back to defaults
 * for missing parts, with one cancel menu item.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.error

import android.content.res.Resources
import com.ralleria.playplex.tv.auth.mvpd.R
import com.ralleria.playplex.tv.auth.mvpd.internal.alert.AuthAlertAction
import com.ralleria.playplex.tv.auth.mvpd.internal.alert.AuthAlertSpec
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem

class ErrorAlertSpec(
    resources: Resources,
    errorMessage: TVAlertErrorMessage?
) : AuthAlertSpec {
    /**
     * Falls back to the sign-in guidance title when the message or its title is null.
     */
    override val title: CharSequence = errorMessage?.title?.get(resources)
        ?: resources.getString(R.string.tve_provider_sign_in_guidance_title)
    /**
     * A missing subtitle becomes an empty string rather than null.
     */
    override val subTitle: CharSequence = errorMessage?.subtitle?.get(resources) ?: ""
    /**
     * The only item uses AuthAlertAction.CANCEL, not ErrorAction.Close.
     */
    override val menuItems: List<ActionMenuItem> = listOf(
        ActionMenuItem(AuthAlertAction.CANCEL, resources.getString(R.string.tve_provider_error_cancel))
    )
}
