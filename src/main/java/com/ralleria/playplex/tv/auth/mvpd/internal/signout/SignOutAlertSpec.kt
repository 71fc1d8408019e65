/*
 * Supplies the content of the sign-out confirmation alert: a title read from resources, an empty
 * subtitle, two menu actions and the page-info type used for reporting. All strings are resolved
 * once, when the spec is constructed.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.signout

import android.content.res.Resources
import com.ralleria.playplex.tv.auth.mvpd.R
import com.ralleria.playplex.tv.auth.mvpd.internal.alert.AuthAlertAction
import com.ralleria.playplex.tv.auth.mvpd.internal.alert.AuthAlertSpec
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem

internal class SignOutAlertSpec(resources: Resources) : AuthAlertSpec {
    override val title: String = resources.getString(R.string.tv_auth_mvpd_sign_out_title)
    override val subTitle: String = ""
    /**
     * The list order sets the menu order: cancel comes first, then sign out.
     */
    override val menuItems: List<ActionMenuItem> = listOf(
        ActionMenuItem(
            AuthAlertAction.CANCEL,
            resources.getString(R.string.tv_auth_mvpd_cancel)
        ),
        ActionMenuItem(
            AuthAlertAction.SIGN_OUT,
            resources.getString(R.string.tv_auth_mvpd_introduction_sign_out)
        )
    )
    override val typePageInfo: TypePageInfo = TypePageInfo.MVPD_PROVIDER_SIGN_OUT
}
