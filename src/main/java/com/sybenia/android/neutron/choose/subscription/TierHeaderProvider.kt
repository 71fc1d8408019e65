/*
 * Picks the title and subtitle string resources for a subscription tier. It wraps them, together
 * with a combined text for accessibility, into a TierHeader.
 */
package com.sybenia.android.neutron.choose.subscription

import com.sybenia.shared.android.util.text.Text
import com.quadafen.playplex.domain.configuration.model.auth.SubscriptionTier
import javax.inject.Inject

/** The heading of each tier; plans without a tier are listed under the plain plans heading. */
class TierHeaderProvider @Inject constructor() {

    fun provide(tier: SubscriptionTier?): TierHeader {
        // The when has no else branch, so a new SubscriptionTier value will not compile until it
        // gets its own pair of resources here.
        val (title, subtitle) = when (tier) {
            SubscriptionTier.ESSENTIAL -> R.string.choose_subscription_tier_essential_title to R.string.choose_subscription_tier_essential_subtitle
            SubscriptionTier.PREMIUM -> R.string.choose_subscription_tier_premium_title to R.string.choose_subscription_tier_premium_subtitle
            null -> R.string.choose_subscription_title to R.string.choose_subscription_subtitle
        }
        // The content description fills the {title} and {subtitle} placeholders of a template with
        // the same two resources, which puts the title and the subtitle on separate lines.
        return TierHeader(
            title = Text.of(title),
            subtitle = Text.of(subtitle),
            contentDescription = Text.of(Text.of("{title} \n {subtitle}"), mapOf("title" to Text.of(title), "subtitle" to Text.of(subtitle))),
        )
    }
}
