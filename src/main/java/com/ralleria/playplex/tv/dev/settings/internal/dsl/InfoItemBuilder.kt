/*
 * Builds one info row from a `"label" value "text"` call made inside the builder block.
 */
package com.ralleria.playplex.tv.dev.settings.internal.dsl

import com.ralleria.playplex.tv.dev.settings.internal.items.AppInfoItemViewModel

class InfoItemBuilder {

    private lateinit var item: AppInfoItemViewModel

    fun String.value(value: String) {
        item = AppInfoItemViewModel(this, value)
    }

    /**
     * Throws UninitializedPropertyAccessException if value was never called, and a later value
     * call replaces an earlier one.
     */
    fun build(): AppInfoItemViewModel = item
}
