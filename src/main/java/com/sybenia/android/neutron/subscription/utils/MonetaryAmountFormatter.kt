package com.sybenia.android.neutron.subscription.utils

import com.ralleria.android.auth.inapppurchase.api.model.MonetaryAmount
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import javax.inject.Inject

/** Writes a store price in the device's locale with its currency ("$4.99", "4,99 €"). */
class MonetaryAmountFormatter @Inject constructor() {

    /** An empty string when there is no price; an unknown currency code is written before the amount. */
    fun formatMonetaryAmount(amount: MonetaryAmount?): String {
        if (amount == null) return ""
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
        val currency = runCatching { Currency.getInstance(amount.currencyCode) }.getOrNull()
            ?: return "${amount.currencyCode} ${amount.amount.toPlainString()}"
        format.currency = currency
        format.maximumFractionDigits = currency.defaultFractionDigits.coerceAtLeast(0)
        return format.format(amount.amount)
    }
}
