/*
 * Turns an AlertType into the TvAlertSpec that the alert fragment shows. Each case resolves its
 * strings from resources into a ProfileSuccessSpec or a ProfileErrorSpec. Their title, subtitle
 * and single menu item are then copied across.
 */
package com.sybenia.playplex.tv.profile.internal.alert

import android.content.res.Resources
import androidx.annotation.StringRes
import com.sybenia.playplex.tv.profile.R
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import javax.inject.Inject

class ProfileAlertSpecFactory @Inject constructor(
    private val resources: Resources,
    private val appLocalConfig: AppLocalConfig
) {
    fun create(alertType: AlertType): TvAlertSpec {
        // The when is an expression over AlertType, so it must be exhaustive; a new enum value
        // will not compile without a branch here.
        val spec = when (alertType) {
            // The subtitle fills the appName placeholder from the configured app name resource and
            // br with a newline, so the text can span lines.
            AlertType.CREATION_SUCCESS -> ProfileSuccessSpec(
                title = getStringValue(R.string.profile_creation_success_title),
                subtitle = Text.of(
                    R.string.profile_creation_success_subtitle,
                    Pair("appName", appLocalConfig.appNameRes),
                    Pair("br", "\n"),
                ).get(resources),
                actionName = getStringValue(R.string.profile_creation_success_action),
                alertAction = ProfileAlertAction.StartWatching
            )
            // Error alerts have no description, so both error branches pass an empty subtitle.
            AlertType.ERROR_GENERIC -> ProfileErrorSpec(
                title = Text.of(
                    R.string.profile_error_generic_message,
                    Pair("br", "\n"),
                ).get(resources),
                subtitle = "",
                actionName = getStringValue(R.string.profile_error_generic_action),
                alertAction = ProfileAlertAction.TryAgain,
            )
            AlertType.ERROR_NO_PROFILES -> ProfileErrorSpec(
                title = getStringValue(R.string.profile_error_no_profiles_message),
                subtitle = "",
                actionName = getStringValue(R.string.profile_error_no_profiles_action),
                alertAction = ProfileAlertAction.Ok
            )
        }
        // alertAction is not copied; the action reaches AlertNavigator only inside menuItems, as
        // the id of the clicked item.
        return TvAlertSpec(
            title = spec.title,
            description = spec.subtitle,
            menuItems = spec.menuItems
        )
    }

    /**
     * Resolves a plain string that has no placeholders.
     */
    private fun getStringValue(@StringRes resourceId: Int): CharSequence {
        return Text.of(resourceId).get(resources)
    }
}
