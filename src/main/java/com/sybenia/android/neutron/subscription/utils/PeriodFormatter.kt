package com.sybenia.android.neutron.subscription.utils

import android.content.res.Resources
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.android.neutron.subscription.R
import org.threeten.bp.Period
import javax.inject.Inject

/**
 * Writes a subscription or trial period: "month", "3 months", "year", "7 days". A period of whole
 * years is written in years, else of whole months in months, else in days (weeks are days).
 */
class PeriodFormatter @Inject constructor(
    private val resources: Resources,
) {

    fun formatToString(period: Period): String = formatToText(period).get(resources).toString()

    fun formatToText(period: Period): IText {
        val normalized = period.normalized()
        return when {
            normalized.years > 0 && normalized.months == 0 && normalized.days == 0 ->
                unit(normalized.years, R.string.subscription_period_year, R.string.subscription_period_years)
            normalized.toTotalMonths() > 0 && normalized.days == 0 ->
                unit(normalized.toTotalMonths().toInt(), R.string.subscription_period_month, R.string.subscription_period_months)
            else ->
                unit(formatToDays(period), R.string.subscription_period_day, R.string.subscription_period_days)
        }
    }

    /** The period in days, a month counted as 30 days and a year as 365. */
    fun formatToDays(period: Period): Int =
        period.years * DAYS_IN_YEAR + period.months * DAYS_IN_MONTH + period.days

    private fun unit(count: Int, one: Int, many: Int): IText =
        if (count == 1) Text.of(one) else Text.of(many, mapOf("count" to Text.of(count.toString())))

    private companion object {
        const val DAYS_IN_YEAR = 365
        const val DAYS_IN_MONTH = 30
    }
}
