package com.sybenia.shared.android.util

import androidx.core.text.HtmlCompat

object HtmlUtil {
    /** [html] as styled text; "" for none. */
    @JvmStatic
    fun fromHtml(html: String?): CharSequence = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
