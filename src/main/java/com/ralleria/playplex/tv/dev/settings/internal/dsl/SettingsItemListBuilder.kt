/*
 * Collects settings rows in the order the block calls header, info, nav, switch and selector. Each
 * row method runs its own sub-builder block immediately and appends the result.
 */
package com.ralleria.playplex.tv.dev.settings.internal.dsl

import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.ralleria.playplex.tv.dev.settings.internal.items.SectionTitleItemViewModel

class SettingsItemListBuilder {

    /**
     * Rows appear in this list in call order.
     */
    private val items = ArrayList<ItemViewModel>()

    fun header(title: () -> String) {
        items.add(SectionTitleItemViewModel(title()))
    }

    fun info(actions: InfoItemBuilder.() -> Unit) {
        val model = InfoItemBuilder().apply(actions).build()
        items.add(model)
    }

    fun nav(actions: NavItemBuilder.() -> Unit) {
        val model = NavItemBuilder().apply(actions).build()
        items.add(model)
    }

    /**
     * The block runs and the item is built even when isHidden is true, so a hidden switch must
     * still call toggle or build throws.
     */
    fun switch(isHidden: Boolean = false, actions: ToggleItemBuilder.() -> Unit) {
        val model = ToggleItemBuilder().apply(actions).build()
        if (!isHidden) items.add(model)
    }

    /**
     * Forwards a bare block with isHidden set to false.
     */
    fun switch(actions: ToggleItemBuilder.() -> Unit) = switch(false, actions)

    fun selector(actions: SelectorItemBuilder.() -> Unit) {
        val model = SelectorItemBuilder().apply(actions).build()
        items.add(model)
    }

    /**
     * Returns the backing list itself, not a copy, so later calls on this builder also change the
     * returned list.
     */
    fun build(): List<ItemViewModel> = items
}
