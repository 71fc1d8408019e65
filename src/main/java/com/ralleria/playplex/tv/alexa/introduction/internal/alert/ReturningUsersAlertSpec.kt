/*
 * Supplies the returning-user alert: its own title, the settings screen description and a single
 * LearnMore button. All of these are read from Resources once, at construction.
 */
package com.ralleria.playplex.tv.alexa.introduction.internal.alert

import android.content.res.Resources
import androidx.annotation.StringRes
import com.ralleria.playplex.tv.alexa.introduction.R
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem

class ReturningUsersAlertSpec(
    private val resources: Resources
) : IntroductionAlertSpec {

    override val title: String = getString(R.string.tv_alexa_returning_user_title)
    override val description: String = getString(R.string.tv_alexa_settings_screen_description)
    /**
     * There is only one item here, so a menu built from this spec offers no Ok action.
     */
    override val menuItems: List<ActionMenuItem> = listOf(
        ActionMenuItem(IntroductionAlertSpec.Action.LearnMore, getString(R.string.tv_alexa_returning_user_action_learn_more))
    )

    private fun getString(@StringRes stringId: Int): String {
        return resources.getString(stringId)
    }
}
