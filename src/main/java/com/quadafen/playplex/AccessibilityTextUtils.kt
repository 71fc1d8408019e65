package com.quadafen.playplex

import android.content.res.Resources
import com.sybenia.shared.android.util.text.IText
import com.quadafen.playplex.tv.common.R
import javax.inject.Inject

/**
 * Rewrites texts for screen readers: the brand name as it is written on screen
 * (R.string.brand_name) becomes the way it is spoken (R.string.a11y_brand_name).
 */
class AccessibilityTextUtils @Inject constructor(private val resources: Resources) {

    private val brandName: String get() = resources.getString(R.string.brand_name)
    private val spokenBrandName: String get() = resources.getString(R.string.a11y_brand_name)

    /** [text] with each brand name in it spoken form; null gives "". */
    fun formatBrandNameForAnnouncement(text: CharSequence?): String {
        val value = text?.toString().orEmpty()
        val brand = brandName
        return if (brand.isEmpty()) value else value.replace(brand, spokenBrandName)
    }

    /** The same rewrite for a text resolved with this app's resources. */
    fun formatBrandNameForAnnouncement(text: IText): String = formatBrandNameForAnnouncement(text.get(resources))
}
