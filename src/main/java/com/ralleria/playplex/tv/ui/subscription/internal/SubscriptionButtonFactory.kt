/*
 * Turns one subscription entity into the display data for one subscription button. The title and
 * subtitle are formatted once and reused for both the visible text and the spoken description, so
 * the two always match.
 */
package com.ralleria.playplex.tv.ui.subscription.internal

import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.discountText
import javax.inject.Inject

internal class SubscriptionButtonFactory @Inject constructor(
    private val subscriptionTitleFormatter: SubscriptionTitleFormatter,
    private val subscriptionSubtitleFormatter: SubscriptionSubtitleFormatter,
    private val contentDescriptionProvider: SubscriptionContentDescriptionProvider
) {
    /**
     * clickAction is stored unchanged, and SubscriptionButtonView calls it with subscriptionId
     * when the button is clicked.
     */
    fun create(
        subscription: NeutronSubscriptionDetailsEntity,
        clickAction: (String) -> Unit
    ): SubscriptionButtonData {
        val subscriptionTitle = subscriptionTitleFormatter.execute(subscription)
        val subscriptionSubtitle = subscriptionSubtitleFormatter.execute(subscription)
        return SubscriptionButtonData(
            subscriptionTitle = Text.Companion.of(subscriptionTitle),
            subscriptionSubtitle = Text.Companion.of(subscriptionSubtitle),
            showReduceBadge = subscription.discountText() != null,
            discount = Text.Companion.of(subscription.discountText().orEmpty()),
            contentDescription = contentDescriptionProvider.getItemContentDescription(
                title = subscriptionTitle,
                subtitle = subscriptionSubtitle,
                discountText = subscription.discountText()
            ),
            subscriptionId = subscription.id,
            clickAction = clickAction
        )
    }
}
