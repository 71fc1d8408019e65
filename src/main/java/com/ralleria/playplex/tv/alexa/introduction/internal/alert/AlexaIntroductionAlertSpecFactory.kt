/*
 * Builds the centered alert for the Alexa introduction. It picks one of two IntroductionAlertSpec
 * implementations and copies that spec's title, description and menu items into a TvAlertSpec.
 */
package com.ralleria.playplex.tv.alexa.introduction.internal.alert

import android.content.res.Resources
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertLayoutAlignment
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import javax.inject.Inject

class AlexaIntroductionAlertSpecFactory @Inject constructor(
    private val resources: Resources
) {
    /**
     * With no argument this defaults to the new-user spec; only fromSettings = true selects the
     * returning-user text and menu.
     */
    fun create(fromSettings: Boolean = false): TvAlertSpec {
        val introductionAlertSpec: IntroductionAlertSpec = if (fromSettings) {
            ReturningUsersAlertSpec(resources)
        } else {
            NewUsersAlertSpec(resources)
        }
        return TvAlertSpec(
            null,
            title = introductionAlertSpec.title,
            description = introductionAlertSpec.description,
            additionalInfo = "",
            menuItems = introductionAlertSpec.menuItems,
            alignment = TvAlertLayoutAlignment.CENTER_WHOLE_CONTENT
        )
    }
}
