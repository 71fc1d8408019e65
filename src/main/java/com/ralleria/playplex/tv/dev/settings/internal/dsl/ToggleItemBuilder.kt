/*
 * Builds one toggle row from an infix chain such as `"Debug" checked true toggle { state -> }`.
 * checked records the title and passes the Boolean on to toggle, which creates the item.
 */
package com.ralleria.playplex.tv.dev.settings.internal.dsl

import com.ralleria.playplex.tv.dev.settings.internal.items.ToggleItemViewModel

class ToggleItemBuilder {

    private lateinit var item: ToggleItemViewModel
    private var title: String = ""

    infix fun String.checked(value: Boolean): Boolean {
        title = this
        return value
    }

    /**
     * Uses the title stored by checked; without it the title stays empty.
     */
    infix fun Boolean.toggle(onToggle: (toggled: Boolean) -> Unit) {
        item = ToggleItemViewModel(title, this, onToggle)
    }

    /**
     * Throws if toggle was never called.
     */
    fun build(): ToggleItemViewModel = item
}
