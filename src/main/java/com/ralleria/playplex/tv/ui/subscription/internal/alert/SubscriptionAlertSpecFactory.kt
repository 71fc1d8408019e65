/*
 * Turns a SubscriptionAlertType into a ready TvAlertSpec. create picks one of the internal specs
 * for the type and fills its texts from string resources, some of them with named arguments such
 * as the app name, a line break or the support email. It then copies the spec's title, subtitle
 * and menu items across. The support email comes from the injected configuration holder and is
 * read lazily.
 */
package com.ralleria.playplex.tv.ui.subscription.internal.alert

import android.content.res.Resources
import androidx.annotation.StringRes
import com.sybenia.playplex.tv.alert.util.AlertSpecFactory
import com.sybenia.shared.android.ktx.toUpperCasePreservingSpans
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.playplex.tv.ui.subscription.R
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import javax.inject.Inject

class SubscriptionAlertSpecFactory @Inject constructor(
    private val resources: Resources,
    private val appLocalConfig: AppLocalConfig,
    appConfigurationHolder: ReferenceHolder<AppConfiguration>,
) : AlertSpecFactory<SubscriptionAlertType> {

    /**
     * Read only on first use, which happens when an ERROR_RESTORE alert is built; the value is
     * then kept for this factory's life, and a missing email becomes an empty string.
     */
    private val customerSupportEmail: String by lazy {
        appConfigurationHolder.get().customerSupportEmail.orEmpty()
    }

    override fun create(alertType: SubscriptionAlertType): TvAlertSpec {
        // The when is an expression over the enum, so a new SubscriptionAlertType will not compile
        // until it gets a branch here.
        val spec = when (alertType) {
            // The generic error has no subtitle; its single text holds the message and is given a
            // line-break argument.
            SubscriptionAlertType.ERROR_GENERIC -> SubscriptionErrorSpec(
                Text.of(
                    R.string.tv_subscription_error_generic_message,
                    "br" to "\n"
                ).get(resources),
                "",
                getStringValue(R.string.tv_subscription_error_generic_action)
            )

            SubscriptionAlertType.ERROR_RESTORE -> SubscriptionErrorSpec(
                getStringValue(R.string.tv_subscription_error_restore_title),
                Text.of(
                    R.string.tv_subscription_error_restore_subtitle,
                    "customerSupportEmail" to customerSupportEmail
                ).get(resources),
                getStringValue(R.string.tv_subscription_error_restore_action)
            )

            // An empty action name means SubscriptionErrorSpec builds no menu items, so this alert
            // offers no TryAgain.
            SubscriptionAlertType.ERROR_SERVICES -> SubscriptionErrorSpec(
                Text.of(R.string.tv_subscription_error_service_title).get(resources),
                Text.of(R.string.tv_subscription_error_service_subtitle).get(resources),
                ""
            )

            // The action label gets the app name and a line break, then is upper-cased while
            // keeping its spans.
            SubscriptionAlertType.MAYBE_LATER_SUCCESS -> SubscriptionSuccessSpec(
                getStringValue(R.string.tv_subscription_maybe_later_success_title),
                getStringValue(R.string.tv_subscription_maybe_later_success_subtitle),
                Text.of(
                    R.string.tv_subscription_maybe_later_success_action,
                    "appName" to Text.of(appLocalConfig.appNameRes),
                    "br" to Text.of("\n")
                ).get(resources)
                    .toUpperCasePreservingSpans()
            )

            SubscriptionAlertType.SUCCESS -> SubscriptionSuccessSpec(
                getStringValue(R.string.tv_subscription_success_title),
                Text.of(
                    R.string.tv_subscription_success_subtitle,
                    "appName" to appLocalConfig.appNameRes,
                    "br" to "\n"
                ).get(resources),
                getStringValue(R.string.tv_subscription_start_watching_action)
            )

            SubscriptionAlertType.EXIT_SETUP -> ExitSetupAlertSpec(
                getStringValue(R.string.tv_subscription_sign_out_title),
                getStringValue(R.string.tv_subscription_sign_out_message),
                getStringValue(R.string.tv_subscription_cancel),
                getStringValue(R.string.tv_subscription_on_hold_sign_out)
            )
        }

        // The spec's subtitle becomes the alert's description.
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
