/*
 * Supplies the new-user alert. Every string is read from Resources once, when the object is
 * constructed, so an existing instance keeps the text it started with even if resources later
 * change.
 */
package com.ralleria.playplex.tv.alexa.introduction.internal.alert

import android.content.res.Resources
import androidx.annotation.StringRes
import com.ralleria.playplex.tv.alexa.introduction.R
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem

class NewUsersAlertSpec(
    private val resources: Resources
) : IntroductionAlertSpec {

    override val title: String = getString(R.string.tv_alexa_introduction_screen_title)
    override val description: String = getString(R.string.tv_alexa_introduction_screen_description)
    /**
     * Two buttons, in this order: Ok, then LearnMore. The returning-user variant offers only
     * LearnMore.
     */
    override val menuItems: List<ActionMenuItem> = listOf(
        ActionMenuItem(IntroductionAlertSpec.Action.Ok, getString(R.string.tv_alexa_introduction_screen_action_ok)),
        ActionMenuItem(IntroductionAlertSpec.Action.LearnMore, getString(R.string.tv_alexa_introduction_screen_action_learn_more))
    )

    private fun getString(@StringRes stringId: Int): String {
        return resources.getString(stringId)
    }
}
