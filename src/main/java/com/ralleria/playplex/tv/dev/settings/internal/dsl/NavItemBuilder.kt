/*
 * Builds one navigation row from a single `"Title" onClick { }` call, which also records the
 * title.
 */
package com.ralleria.playplex.tv.dev.settings.internal.dsl

import com.ralleria.playplex.tv.dev.settings.internal.items.NavItemViewModel

class NavItemBuilder {

    private lateinit var item: NavItemViewModel

    /**
     * Empty until onClick runs, and only onClick sets it, so it always matches the built item's
     * title.
     */
    var title: String = ""
        private set

    infix fun String.onClick(onClick: () -> Unit) {
        title = this
        item = NavItemViewModel(this, onClick)
    }

    /**
     * Throws if onClick was never called.
     */
    fun build(): NavItemViewModel = item
}
