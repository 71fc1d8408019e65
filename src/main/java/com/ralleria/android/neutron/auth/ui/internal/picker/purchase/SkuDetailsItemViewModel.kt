/*
 * Turns one subscription offer into display values for a purchase button, and calls the purchase
 * action with the offer id when the button is clicked. Properties are computed once, at
 * construction, in declaration order. Price and the optional period give pricePerPeriod,
 * titleSource picks between a fixed string resource and the configured title, and the
 * accessibility description combines title and price text.
 */
package com.ralleria.android.neutron.auth.ui.internal.picker.purchase

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.auth.ui.R
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.SubscriptionDetailsInfoSource
import com.quadafen.playplex.domain.model.ButtonStyle
import com.sybenia.android.neutron.subscription.utils.MonetaryAmountFormatter
import com.sybenia.android.neutron.subscription.utils.PeriodFormatter

class SkuDetailsItemViewModel(
    priceFormatter: MonetaryAmountFormatter,
    periodFormatter: PeriodFormatter,
    private val subscriptionDetails: NeutronSubscriptionDetailsEntity,
    private val purchaseAction: (String) -> Unit
) {
    val price = priceFormatter.formatMonetaryAmount(subscriptionDetails.price)
    val period = subscriptionDetails.subscriptionPeriod?.let { periodFormatter.formatToString(it) }
    /**
     * A missing style falls back to TEXT_WITH_DETAILS, so the description includes the price
     * unless the offer sets TEXT_ONLY.
     */
    val buttonStyle = subscriptionDetails.buttonStyle ?: ButtonStyle.TEXT_WITH_DETAILS

    val title: IText = when (subscriptionDetails.titleSource) {
        SubscriptionDetailsInfoSource.STORE -> Text.of(R.string.auth_picker_default_sku_title)
        SubscriptionDetailsInfoSource.CONFIG -> Text.of(subscriptionDetails.title)
    }
    /**
     * Example: if price formats as "4.99" and period as "month", this yields "4.99 / month"; with
     * no period it is just "4.99".
     */
    val pricePerPeriod: String = period?.let { "$price / $it" } ?: price
    /**
     * Must stay below title and pricePerPeriod, because createContentDescription reads both, and
     * properties declared later are still null during initialization.
     */
    val contentDescription: IText = createContentDescription()

    fun onItemClicked() {
        purchaseAction(subscriptionDetails.id)
    }

    private fun createContentDescription(): IText {
        // For TEXT_ONLY the price part of the description is empty.
        val pricePerPeriod = when (buttonStyle) {
            ButtonStyle.TEXT_ONLY -> ""
            ButtonStyle.TEXT_WITH_DETAILS -> this.pricePerPeriod
        }
        return Text.of(
            Text.of(R.string.auth_content_description_sku_button),
            mapOf(
                "subscriptionTitle" to title,
                "pricePerPeriod" to Text.of(pricePerPeriod)
            )
        )
    }
}
