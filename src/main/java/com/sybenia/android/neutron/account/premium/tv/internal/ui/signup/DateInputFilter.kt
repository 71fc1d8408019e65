package com.sybenia.android.neutron.account.premium.tv.internal.ui.signup

import android.text.InputFilter
import android.text.Spanned

class DateInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence {
        val destLength = dest?.length ?: 0
        // If length is 10 then we remove the input since we already have a date
        if (destLength == TvPremiumAccountDateInput.DATE_STRING_MAX_LENGTH) return ""

        // Needing to know if we need to add '/' after or before entering a char
        val firstSlash = destLength == 1 || destLength == 4
        // Lengths 2 and 5 mean the next char starts a new field, so a lone digit gets a leading
        // '/', e.g. "12" + "3" gives "12/3".
        val secondSlash = destLength == 2 || destLength == 5
        val newSource = buildString {
            val sourceLength = source.length
            for (i in 0 until sourceLength) {
                val ch = source[i]
                if (ch.isDigit() || (secondSlash && ch == '/')) {
                    append(ch)
                }
            }
        }.take(1)
        return when {
            // E.g. "1" + "2" becomes "12/".
            firstSlash && newSource.length == 1 -> newSource.padEnd(2, '/')
            secondSlash && newSource.length == 1 && newSource != "/" -> newSource.padStart(2, '/')
            else -> newSource
        }
    }
}
