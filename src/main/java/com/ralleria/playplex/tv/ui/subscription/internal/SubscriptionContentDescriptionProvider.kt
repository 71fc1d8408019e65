/*
 * Builds the accessibility text read for subscription buttons and for the screen header.
 */
package com.ralleria.playplex.tv.ui.subscription.internal

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class SubscriptionContentDescriptionProvider @Inject constructor() {
    fun getItemContentDescription(
        title: String,
        subtitle: String,
        discountText: String?
    ): IText {
        // Joins title, discount and subtitle, with a space after each. With no discount, title
        // "Monthly" and subtitle "$5" give "Monthly  $5 ", with a double space and a trailing
        // space.
        val contentDescription = buildString {
            append(title)
            append(' ')
            append(discountText.orEmpty())
            append(' ')
            append(subtitle)
            append(' ')
        }
        return Text.Companion.of(contentDescription)
    }

    /**
     * The "{title} \n {subtitle}" template is filled with the header's title and subtitle when the
     * text is resolved.
     */
    fun getHeaderContentDescription(headerTextConfiguration: HeaderTextConfiguration): IText {
        return Text.Companion.of(
            Text.Companion.of("{title} \n {subtitle}"),
            mapOf(
                "title" to headerTextConfiguration.title,
                "subtitle" to headerTextConfiguration.subtitle
            )
        )
    }
}
