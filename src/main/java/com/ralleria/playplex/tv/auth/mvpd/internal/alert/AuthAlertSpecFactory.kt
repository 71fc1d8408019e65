/*
 * Turns an AuthAlertType into a TvAlertSpec in two steps: it picks the matching AuthAlertSpec,
 * built from resources, and then copies its fields into the generic alert spec, adding a spoken
 * form of the subtitle.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.alert

import android.content.res.Resources
import com.sybenia.playplex.tv.alert.util.AlertSpecFactory
import com.ralleria.playplex.tv.auth.mvpd.internal.error.ErrorAlertSpec
import com.ralleria.playplex.tv.auth.mvpd.internal.grabanadult.GrabAnAdultAlertSpec
import com.ralleria.playplex.tv.auth.mvpd.internal.howitworks.HowItWorksAlertSpec
import com.ralleria.playplex.tv.auth.mvpd.internal.signout.SignOutAlertSpec
import com.quadafen.playplex.AccessibilityTextUtils
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import javax.inject.Inject

class AuthAlertSpecFactory @Inject constructor(
    val resources: Resources,
    val accessibilityTextUtils: AccessibilityTextUtils
) : AlertSpecFactory<AuthAlertType> {

    override fun create(alertType: AuthAlertType): TvAlertSpec {
        // The when is an expression over the sealed AuthAlertType, so a new subtype without a
        // branch fails to compile; only Error carries data, its message, which goes on to
        // ErrorAlertSpec.
        val spec: AuthAlertSpec = when (alertType) {
            AuthAlertType.HowItWorks -> HowItWorksAlertSpec(resources)
            AuthAlertType.GrabAnAdult -> GrabAnAdultAlertSpec(resources)
            AuthAlertType.SignOut -> SignOutAlertSpec(resources)
            is AuthAlertType.Error -> ErrorAlertSpec(resources, alertType.message)
        }

        // descriptionTts is the subtitle passed through formatBrandNameForAnnouncement for spoken
        // output, and every other field is copied unchanged from the chosen spec.
        return TvAlertSpec(
            title = spec.title,
            description = spec.subTitle,
            descriptionTts = accessibilityTextUtils.formatBrandNameForAnnouncement(spec.subTitle),
            menuItems = spec.menuItems,
            typePageInfo = spec.typePageInfo
        )
    }
}
