/*
 * Adds a "Show Generic Error" entry, and clicking it runs a ShowGenericErrorAction that shares
 * this item's view model.
 */
package com.ralleria.playplex.tv.dev.settings.internal

import com.ralleria.playplex.tv.dev.settings.internal.dsl.NavItemBuilder

internal class ShowGenericErrorNavItem(private val model: TvDevSettingsViewModel) : Function1<NavItemBuilder, Unit> {
    override fun invoke(navItem: NavItemBuilder) {
        with(navItem) { "Show Generic Error".onClick(ShowGenericErrorAction(model)) }
    }
}
