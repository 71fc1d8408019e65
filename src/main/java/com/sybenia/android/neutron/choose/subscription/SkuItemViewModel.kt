/*
 * Builds what one plan's entry displays and exposes it through a view model. SkuItemDataFactory
 * formats the price and period into a title, keeps a non-empty description, and turns the plan's
 * discount text into a badge. SkuItemViewModel calls the factory once when it is constructed and
 * copies each field out, so its properties are fixed from then on.
 */
package com.sybenia.android.neutron.choose.subscription

import com.sybenia.android.neutron.subscription.utils.MonetaryAmountFormatter
import com.sybenia.android.neutron.subscription.utils.PeriodFormatter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.discountText
import javax.inject.Inject

/** What a plan's entry shows. */
data class SkuItemData(
    val title: IText,
    val description: IText?,
    val isBestValueVisible: Boolean,
    val bestValueText: IText?,
    val contentDescription: IText,
)

/**
 * A plan's entry: "price/period" (the reduced first price when there is one), the plan's
 * description, and the offer's badge while the price is reduced.
 */
class SkuItemDataFactory @Inject constructor(
    private val priceFormatter: MonetaryAmountFormatter,
    private val periodFormatter: PeriodFormatter,
) {
    fun create(sku: NeutronSubscriptionDetailsEntity): SkuItemData {
        // An introductory offer's price takes precedence over the regular price, so a plan with a
        // reduced first price is titled with that reduced price.
        val price = priceFormatter.formatMonetaryAmount(sku.introductoryOffer?.price ?: sku.price)
        // With no subscription period this part is empty, so the title becomes the formatted price
        // followed by a bare slash.
        val period = sku.subscriptionPeriod?.let { periodFormatter.formatToString(it) }.orEmpty()
        val title = Text.of("$price/$period")
        // An empty description becomes null rather than an empty text, which keeps it out of the
        // content description.
        val description = sku.description.takeIf { it.isNotEmpty() }?.let { Text.of(it) }
        // The badge is visible exactly when discountText returns non-null, and it shows that same
        // string.
        val badge = sku.discountText()?.let { Text.of(it) }
        // The content description joins the title, badge and description with single spaces and
        // skips whichever are null. With no badge and no description, it is just the title.
        return SkuItemData(
            title = title,
            description = description,
            isBestValueVisible = badge != null,
            bestValueText = badge,
            contentDescription = Text.of(listOfNotNull(title, badge, description), " "),
        )
    }
}

/** A plan's entry on the enhanced plan screen. */
open class SkuItemViewModel(
    sku: NeutronSubscriptionDetailsEntity,
    factory: SkuItemDataFactory,
) {
    /**
     * Computed once per view model; a different sku needs a new view model.
     */
    private val data = factory.create(sku)

    val title: IText = data.title
    val description: IText? = data.description
    val isBestValueVisible: Boolean = data.isBestValueVisible
    val bestValueText: IText? = data.bestValueText
    val contentDescription: IText = data.contentDescription
}
