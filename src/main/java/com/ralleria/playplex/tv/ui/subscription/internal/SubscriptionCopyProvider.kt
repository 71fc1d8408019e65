/*
 * Produces the subscription screen's copy (headlines, sub-headlines, button text and legal notice)
 * and resolves each one to a string through the injected Resources. Single-product headline and
 * button text are delegated to SingleSubscriptionCopyProvider, and the notice comes from
 * TvNoticeTextProvider. The other methods pick a string template by trial length or product count
 * and fill its named placeholders. Templates that take arguments also receive "br" mapped to a
 * newline.
 */
package com.ralleria.playplex.tv.ui.subscription.internal

import android.content.res.Resources
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.subscription.SingleSubscriptionCopyProvider
import com.ralleria.playplex.tv.ui.subscription.R
import com.ralleria.playplex.tv.ui.subscription.internal.notice.TvNoticeTextProvider
import javax.inject.Inject

internal class SubscriptionCopyProvider @Inject constructor(
    private val resources: Resources,
    private val appLocalConfig: AppLocalConfig,
    private val tvNoticeTextProvider: TvNoticeTextProvider,
    private val singleSubscriptionCopyProvider: SingleSubscriptionCopyProvider
) {

    /**
     * The formatted price is wrapped as Text and passed, with the possibly null subscription, to
     * the shared provider; the resulting text is resolved here.
     */
    fun provideHeadlineSingleSubProduct(
        subscription: NeutronSubscriptionDetailsEntity?,
        formattedPrice: String,
    ): CharSequence = singleSubscriptionCopyProvider.provideHeadline(subscription, Text.Companion.of(formattedPrice)).get(resources)

    /**
     * All three candidate texts are built up front, and only the chosen one is resolved.
     */
    fun provideHeadline(trialPeriod: Int, skuPrice: String): CharSequence {

        val daysCount = Text.Companion.of(
            R.string.tv_subscription_days,
            "daysCount" to trialPeriod.toString()
        )
        val weekTrialDays = Text.Companion.of(R.string.tv_subscription_week)
        val appName = Text.Companion.of(appLocalConfig.appNameRes)

        val defaultTrialText = Text.Companion.of(
            R.string.tv_subscription_title,
            "appName" to appName,
            "daysCount" to daysCount,
            "price" to skuPrice,
            "duration" to R.string.tv_subscription_month,
            "br" to "\n"
        )

        val sevenDaysTrialText = Text.Companion.of(
            R.string.tv_subscription_title,
            "appName" to appName,
            "daysCount" to weekTrialDays,
            "price" to skuPrice,
            "duration" to R.string.tv_subscription_month,
            "br" to "\n"
        )

        val noTrialText = Text.Companion.of(
            R.string.tv_subscription_expired_title,
            "appName" to appName,
            "price" to skuPrice,
            "br" to "\n"
        )

        // Order matters, because exactly 7 days must pick the week wording before the general
        // positive case. For example, 14 gives the days-count text with "14", while 0 or a
        // negative value gives the no-trial headline.
        val trialText = when {
            trialPeriod == DAYS_IN_WEEK -> sevenDaysTrialText
            trialPeriod > 0 -> defaultTrialText
            else -> noTrialText
        }

        return trialText.get(resources)
    }

    fun provideSingleSubscriptionButtonText(subscription: NeutronSubscriptionDetailsEntity)
    : IText = singleSubscriptionCopyProvider.provideSubscriptionButtonText(subscription)

    /**
     * hasTrial alone picks the trial or no-trial wording. trialPeriod is read only in the trial
     * branch.
     */
    fun provideSubHeadline(hasTrial: Boolean, trialPeriod: Int, skuCount: Int, skuPrice: String): CharSequence {
        return if (hasTrial) {
            subHeadlineWithTrialAndSkuCount(
                trialPeriod = trialPeriod,
                skuCount = skuCount,
                skuPrice = skuPrice
            )
        } else {
            subHeadlineWithNoTrialAndSkuCount(
                skuCount = skuCount,
                skuPrice = skuPrice
            )
        }
    }

    fun provideLegalMessage(subscription: NeutronSubscriptionDetailsEntity)
    : CharSequence = tvNoticeTextProvider.buildNoticeText(subscription)
        .get(resources)

    private fun subHeadlineWithTrialAndSkuCount(trialPeriod: Int, skuCount: Int, skuPrice: String): CharSequence {
        // The multi-product string takes no arguments, so skuPrice and trialPeriod are ignored. A
        // count of 0 or 1 uses the single-price text.
        return if (skuCount > 1) {
            Text.Companion.of(R.string.tv_subscription_subtitle_multiple_sku)
        } else {
            Text.Companion.of(
                R.string.tv_subscription_subtitle,
                "price" to skuPrice,
                "duration" to R.string.tv_subscription_month,
                "daysCount" to trialPeriod.toString(),
                "br" to "\n"
            )
        }.get(resources)
    }

    private fun subHeadlineWithNoTrialAndSkuCount(skuCount: Int, skuPrice: String): CharSequence {
        return if (skuCount > 1) {
            Text.Companion.of(R.string.tv_subscription_expired_subtitle_multiple_sku)
        } else {
            // additionalString is filled with an empty string, so that placeholder adds nothing to
            // the text.
            Text.Companion.of(
                R.string.tv_subscription_expired_subtitle,
                "price" to skuPrice,
                "duration" to R.string.tv_subscription_month,
                "additionalString" to "",
                "br" to "\n"
            )
        }.get(resources)
    }

    private companion object {
        const val DAYS_IN_WEEK = 7
    }
}
