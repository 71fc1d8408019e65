/*
 * Pairs display text with an int value.
 */
package com.ralleria.playplex.tv.dev.settings.internal.items

data class SelectorOption(
    val displayText: String,
    val option: Int
) {
    /**
     * The string form drops option, but data-class equality still compares both fields.
     */
    override fun toString(): String = displayText
}
