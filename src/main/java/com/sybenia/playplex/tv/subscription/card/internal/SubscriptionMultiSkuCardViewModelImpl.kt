/*
 * Backs one card in a multi-product subscription picker. The shown price is the introductory offer
 * price when that offer has one, otherwise the regular price. The subtitle switches to
 * limited-offer text when a promo applies. Focus from onFocusChange and the caller-supplied
 * hasInitialFocus are merged into one selected stream, from which the scale and the background
 * drawable are derived. A caller-supplied LiveData holding an original price feeds a full-price
 * label and its visibility.
 */
package com.sybenia.playplex.tv.subscription.card.internal

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.sybenia.android.neutron.subscription.utils.MonetaryAmountFormatter
import com.sybenia.android.neutron.subscription.utils.PeriodFormatter
import com.sybenia.playplex.tv.modulesapi.subscriptioncard.SubscriptionCardViewModel
import com.sybenia.playplex.tv.subscription.card.BR
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.merge
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.ralleria.android.auth.inapppurchase.api.model.MonetaryAmount
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.ui.GradientDrawableFactory
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.hasPromoOffer

internal class SubscriptionMultiSkuCardViewModelImpl(
    private val subscriptionDetails: NeutronSubscriptionDetailsEntity,
    priceFormatter: MonetaryAmountFormatter,
    periodFormatter: PeriodFormatter,
    private val gradientDrawableFactory: GradientDrawableFactory,
    override val hasInitialFocus: NonNullMutableLiveData<Boolean> = mutableLiveData(false),
    originalPriceForShorterSubscriptionPeriod: MutableLiveData<MonetaryAmount?> = mutableLiveData<MonetaryAmount>(null),
    override val variableId: Int = BR.viewModel,
    override val layoutId: Int = com.sybenia.playplex.tv.subscription.card.R.layout.subscription_card_multi_sku
) : SubscriptionCardViewModel {

    companion object {
        const val SCALE_SELECTED = 1.07f
        const val SCALE_UNSELECTED = 1f
        const val SCALE_ANIMATION_DURATION = 150L
    }

    override val productId = subscriptionDetails.id
    override val price: String = priceFormatter.formatMonetaryAmount(getSubscriptionPrice())
    /**
     * Fixed at -1, so this card never reports a trial length.
     */
    override val trialPeriod: Int = -1

    private val hasFocus: NonNullMutableLiveData<Boolean> = mutableLiveData(false)
    private val period: String? = subscriptionDetails.subscriptionPeriod?.let { subscriptionPeriod ->
        periodFormatter.formatToString(subscriptionPeriod)
    }

    /**
     * Selected reflects both the focus written through onFocusChange and the initial focus flag,
     * combined by merge.
     */
    val selected: LiveData<Boolean> = hasFocus.merge(hasInitialFocus)
    /**
     * With a period the text is price/period; for example, a price formatted as 9.99 and a period
     * formatted as month give 9.99/month. With no period, only the price is shown.
     */
    val pricePerPeriod: IText = Text.of(period?.let { "$price/$it" } ?: price)
    /**
     * Selected cards scale to 1.07, a smaller step than the single card's 1.11.
     */
    val scale: LiveData<Float> = selected.map { isSelected -> if (isSelected) SCALE_SELECTED else SCALE_UNSELECTED }
    /**
     * Selected cards get a filled gradient running top-left to bottom-right. Unselected cards get
     * only a gradient stroke of the configured width. Both use the same corner radius.
     */
    val background: LiveData<Drawable> = selected.map { isSelected ->
        if (isSelected) {
            gradientDrawableFactory.createLinearGradientDrawable(
                R.color.interactive01Gradient1,
                R.color.interactive01Gradient2,
                GradientDrawable.Orientation.TL_BR,
                com.sybenia.playplex.tv.subscription.card.R.dimen.multi_subscription_card_stroke_corner_radius
            )
        } else {
            gradientDrawableFactory.createLinearGradientStrokeDrawable(
                R.color.interactive01Gradient1,
                R.color.interactive01Gradient2,
                GradientDrawable.Orientation.TL_BR,
                com.sybenia.playplex.tv.subscription.card.R.dimen.multi_subscription_card_stroke_width,
                com.sybenia.playplex.tv.subscription.card.R.dimen.multi_subscription_card_stroke_corner_radius
            )
        }
    }
    /**
     * Limited-offer text is used only when a promo offer exists and that text is non-empty;
     * otherwise the description is shown.
     */
    val subtitle = if (hasPromoInfo()) subscriptionDetails.limitedOfferText else subscriptionDetails.description
    val fullPrice: LiveData<String> = originalPriceForShorterSubscriptionPeriod.map { priceFormatter.formatMonetaryAmount(it) }
    /**
     * The label shows only when the formatted original price contains non-whitespace characters.
     */
    val fullPriceVisible: LiveData<Boolean> = fullPrice.map { !it.isBlank() }

    override fun onFocusChange(hasFocus: Boolean) {
        this.hasFocus.value = hasFocus
    }

    private fun hasIntroductoryOffer(): Boolean {
        return subscriptionDetails.introductoryOffer?.price != null
    }

    /**
     * The non-null assertion relies on hasIntroductoryOffer having just checked that both the
     * offer and its price are non-null.
     */
    private fun getSubscriptionPrice(): MonetaryAmount {
        if (hasIntroductoryOffer()) {
            return subscriptionDetails.introductoryOffer?.price!!
        }
        return subscriptionDetails.price
    }

    private fun hasPromoInfo(): Boolean {
        return subscriptionDetails.hasPromoOffer()
                && subscriptionDetails.limitedOfferText.isNotNullOrEmpty()
    }
}
