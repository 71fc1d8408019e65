/*
 * Builds the legal notice text for the TV subscription screen. It picks one of three string
 * resources from the subscription details, passes that resource and the details to the injected
 * copy provider for formatting, and fills an appName argument from a string resource.
 */
package com.ralleria.playplex.tv.ui.subscription.internal.notice

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.subscription.SingleSubscriptionCopyProvider
import com.ralleria.playplex.tv.ui.subscription.R

import javax.inject.Inject

class TvNoticeTextProvider @Inject constructor(private val singleSubscriptionCopyProvider: SingleSubscriptionCopyProvider) {

    private fun getLegalTextResId(subscriptionDetails: NeutronSubscriptionDetailsEntity?): Int {
        return when {
            // An introductory offer outranks a free trial. Details that are null, or that have
            // neither field, get the plain subscription notice.
            subscriptionDetails?.introductoryOffer != null -> {
                R.string.tv_subscription_notice_introductory_offer
            }

            subscriptionDetails?.freeTrialPeriod != null -> {
                R.string.tv_subscription_notice_free_trial
            }

            else -> {
                R.string.tv_subscription_notice_subscription
            }
        }
    }

    fun buildNoticeText(subscriptionDetails: NeutronSubscriptionDetailsEntity?): IText {
        val resId = getLegalTextResId(subscriptionDetails)
        return Text.of(
            singleSubscriptionCopyProvider.provideFormattedLegalTextResource(
                subscriptionDetails,
                resId
            ),
            mapOf("appName" to Text.of(R.string.tv_subscription_app_name))
        )
    }
}
