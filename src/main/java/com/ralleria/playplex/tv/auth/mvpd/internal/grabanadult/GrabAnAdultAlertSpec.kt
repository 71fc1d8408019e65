/*
 * Builds the fixed content of an auth alert from string resources: a guidance title and
 * description, plus one menu item that carries the FIND_TV_PROVIDER action.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.grabanadult

import android.content.res.Resources
import com.ralleria.playplex.tv.auth.mvpd.R
import com.ralleria.playplex.tv.auth.mvpd.internal.alert.AuthAlertAction
import com.ralleria.playplex.tv.auth.mvpd.internal.alert.AuthAlertSpec
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem

class GrabAnAdultAlertSpec(
    resources: Resources
) : AuthAlertSpec {

    override val title: String
    override val subTitle: String
    override val menuItems: List<ActionMenuItem>

    init {
        title = resources.getString(R.string.tve_provider_sign_in_guidance_title)
        subTitle = resources.getString(R.string.tve_provider_sign_in_guidance_description)
        // The list has one entry, so the alert offers only the find-provider choice. All three
        // strings are resolved once, at construction, from the given Resources.
        menuItems = listOf(
            ActionMenuItem(
                action = AuthAlertAction.FIND_TV_PROVIDER,
                title = resources.getString(R.string.tv_auth_mvpd_find_tv_provider)
            )
        )
    }
}
