/*
 * Adds a "Show Unsupported Market" entry, and clicking it runs a ShowUnsupportedMarketAction that
 * shares this item's view model.
 */
package com.ralleria.playplex.tv.dev.settings.internal

import com.ralleria.playplex.tv.dev.settings.internal.dsl.NavItemBuilder

internal class ShowUnsupportedMarketNavItem(private val model: TvDevSettingsViewModel) : Function1<NavItemBuilder, Unit> {
    override fun invoke(navItem: NavItemBuilder) {
        with(navItem) { "Show Unsupported Market".onClick(ShowUnsupportedMarketAction(model)) }
    }
}
