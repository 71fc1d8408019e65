package com.quadafen.playplex

import android.content.res.Resources
import com.sybenia.shared.android.util.text.IText
import javax.inject.Inject

/**
 * Makes texts read aloud by a screen reader sound right: the brand name as it is spoken, and
 * content ratings letter by letter.
 */
class AccessibilityTextUtils @Inject constructor(private val resources: Resources) {

    /** [text] with each written brand name replaced by its spoken form; "" for null. */
    fun formatBrandNameForAnnouncement(text: CharSequence?): String {
        if (text.isNullOrEmpty()) return ""
        val written = resources.getString(R.string.brand_name)
        val spoken = resources.getString(R.string.a11y_brand_name)
        return if (written.isEmpty() || written == spoken) text.toString() else text.toString().replace(written, spoken, ignoreCase = true)
    }

    /** A rating such as "TV-MA" spelled out as "T V M A"; "" for null or blank. */
    fun formatContentRatingForAnnouncement(contentRating: String?): String =
        contentRating.orEmpty().filter { it.isLetterOrDigit() }.toCharArray().joinToString(" ")

    /** The same rewrite for a text resolved with this app's resources (the bindings read it as a String). */
    fun formatBrandNameForAnnouncement(text: IText): String = formatBrandNameForAnnouncement(text.get(resources))
}
