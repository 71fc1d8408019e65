/*
 * Backs a single subscription card bound through data binding. Price, period, title and trial
 * length are formatted once, at construction, from the subscription details. A selected flag
 * drives the card's scale. The flag is set by onFocusChange and also by writes to hasInitialFocus,
 * which is observed for the object's whole lifetime and copied into the same selected state.
 * Whichever of the two is written last wins.
 */
package com.sybenia.playplex.tv.subscription.card.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.sybenia.android.neutron.subscription.utils.MonetaryAmountFormatter
import com.sybenia.android.neutron.subscription.utils.PeriodFormatter
import com.sybenia.playplex.tv.modulesapi.subscriptioncard.SubscriptionCardViewModel
import com.sybenia.playplex.tv.subscription.card.BR
import com.sybenia.playplex.tv.subscription.card.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.readOnly
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity

import org.threeten.bp.Period

internal class SubscriptionCardViewModelImpl(
    subscriptionDetails: NeutronSubscriptionDetailsEntity,
    priceFormatter: MonetaryAmountFormatter,
    periodFormatter: PeriodFormatter,
) : SubscriptionCardViewModel {

    private companion object {
        private const val SCALE_SELECTED = 1.11f
        private const val SCALE_UNSELECTED = 1f
        private const val ANIMATION_DURATION_MS = 150L
    }

    private val _selected = MutableLiveData(false)
    val selected: LiveData<Boolean> = _selected.readOnly()
    /**
     * Selected cards grow to 1.11 times their size and others stay at 1; the value is recomputed
     * whenever the selected state changes.
     */
    val scale: LiveData<Float> = _selected.map { isSelected -> if (isSelected) SCALE_SELECTED else SCALE_UNSELECTED }
    override val productId: String = subscriptionDetails.id

    val animationDurationMs = ANIMATION_DURATION_MS

    // The initial focus state is mirrored into the selected state.
    override val hasInitialFocus: NonNullMutableLiveData<Boolean> = mutableLiveData(false).also { hasFocus ->
        hasFocus.observeForever { focus ->
            _selected.value = focus ?: false
        }
    }

    override val price: String = priceFormatter.formatMonetaryAmount(subscriptionDetails.price)
    private val period: String? = subscriptionDetails.subscriptionPeriod?.let { subscriptionPeriod ->
        periodFormatter.formatToString(subscriptionPeriod)
    }
    /**
     * A missing subscription period becomes an empty string, so the subtitle template still
     * receives both of its arguments.
     */
    val pricePerPeriod: IText = Text.of(
        R.string.tv_subscription_button_subtitle,
        "price" to price,
        "period" to (period ?: "")
    )

    /**
     * Starts hidden; nothing in this class changes it, so callers must write it.
     */
    val priceVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)
    val title: String = subscriptionDetails.title
    /**
     * Without a free trial, Period.ZERO is passed to the formatter, so the trial length is
     * whatever it returns for a zero-length period.
     */
    override val trialPeriod: Int = periodFormatter.formatToDays(subscriptionDetails.freeTrialPeriod ?: Period.ZERO)

    override fun onFocusChange(hasFocus: Boolean) {
        _selected.value = hasFocus
    }

    override val layoutId: Int = R.layout.subscription_card
    override val variableId: Int = BR.viewModel
}
