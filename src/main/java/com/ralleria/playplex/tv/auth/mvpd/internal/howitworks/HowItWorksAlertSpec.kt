/*
 * Supplies the content of an explanatory auth alert: a guidance title and description, read from
 * resources when the spec is created, and no menu items.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.howitworks

import android.content.res.Resources
import com.ralleria.playplex.tv.auth.mvpd.R
import com.ralleria.playplex.tv.auth.mvpd.internal.alert.AuthAlertSpec
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem

class HowItWorksAlertSpec(
    resources: Resources
) : AuthAlertSpec {
    override val title: String = resources.getString(R.string.tve_provider_how_this_works_guidance_title)

    override val subTitle: String = resources.getString(R.string.tve_provider_how_this_works_guidance_description)

    /**
     * Empty, so the alert shows text only and offers no action choices.
     */
    override val menuItems: List<ActionMenuItem> = emptyList()
}
