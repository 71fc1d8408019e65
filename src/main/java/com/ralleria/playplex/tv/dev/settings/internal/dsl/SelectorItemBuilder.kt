/*
 * Builds one selector row from an infix chain such as `"Mode" withOptions opts selection opts[0]
 * onSelect { }`. Infix calls evaluate left to right, so withOptions stores the title, selection
 * stores the option list, and onSelect combines both stored values with the chosen option into the
 * item.
 */
package com.ralleria.playplex.tv.dev.settings.internal.dsl

import com.ralleria.playplex.tv.dev.settings.internal.items.SelectorItemViewModel
import com.ralleria.playplex.tv.dev.settings.internal.items.SelectorOption

class SelectorItemBuilder {

    private lateinit var item: SelectorItemViewModel
    private var title: String = ""
    private var options: List<SelectorOption> = emptyList()

    /**
     * Returns the list unchanged so that selection can be chained onto it.
     */
    infix fun String.withOptions(
        selectorOptions: List<SelectorOption>
    ) : List<SelectorOption> {
        title = this
        return selectorOptions
    }

    /**
     * Stores the receiver list as the options, then returns the chosen value for onSelect. The
     * value is not checked against the list.
     */
    infix fun List<SelectorOption>.selection(value: SelectorOption): SelectorOption {
        options = this
        return value
    }

    infix fun SelectorOption.onSelect(onNewSelection: (SelectorOption) -> Unit) {
        // Reads title and options, which must already be set by the earlier links of the chain.
        item = SelectorItemViewModel(title, this, options, onNewSelection)
    }

    /**
     * Throws if onSelect was never reached.
     */
    fun build(): SelectorItemViewModel = item
}
