/*
 * Adds a "Show Connection Error" entry, and clicking it runs a ShowConnectionErrorAction that
 * shares this item's view model.
 */
package com.ralleria.playplex.tv.dev.settings.internal

import com.ralleria.playplex.tv.dev.settings.internal.dsl.NavItemBuilder

internal class ShowConnectionErrorNavItem(private val model: TvDevSettingsViewModel) : Function1<NavItemBuilder, Unit> {
    override fun invoke(navItem: NavItemBuilder) {
        with(navItem) { "Show Connection Error".onClick(ShowConnectionErrorAction(model)) }
    }
}
