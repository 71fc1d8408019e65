/*
 * Builds the subscription on-hold alert from string resources. The on-hold message becomes the
 * title, the description is empty, and one SignOut item is labelled with the sign-out string. Each
 * create call reads the resources afresh and returns a new TvAlertSpec.
 */
package com.ralleria.playplex.tv.ui.subscription.internal.alert

import android.content.res.Resources
import androidx.annotation.StringRes
import com.sybenia.shared.android.util.text.Text
import com.ralleria.playplex.tv.ui.subscription.R
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import javax.inject.Inject

class SubscriptionOnHoldAlertSpecFactory @Inject constructor(
    private val resources: Resources,
) {
    fun create(): TvAlertSpec {
        val spec = SubscriptionOnHoldSpec(
            getStringValue(R.string.tv_subscription_on_hold_message),
            "",
            getStringValue(R.string.tv_subscription_on_hold_sign_out)
        )

        return TvAlertSpec(
            title = spec.title,
            description = spec.subtitle,
            menuItems = spec.menuItems
        )
    }

    private fun getStringValue(@StringRes resourceId: Int): CharSequence {
        return Text.of(resourceId).get(resources)
    }
}
