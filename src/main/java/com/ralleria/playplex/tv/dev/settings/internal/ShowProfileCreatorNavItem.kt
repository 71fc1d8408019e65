/*
 * Adds a "Show Profile Creator" entry, and clicking it runs a ShowProfileCreatorAction that shares
 * this item's view model.
 */
package com.ralleria.playplex.tv.dev.settings.internal

import com.ralleria.playplex.tv.dev.settings.internal.dsl.NavItemBuilder

internal class ShowProfileCreatorNavItem(private val model: TvDevSettingsViewModel) : Function1<NavItemBuilder, Unit> {
    override fun invoke(navItem: NavItemBuilder) {
        with(navItem) { "Show Profile Creator".onClick(ShowProfileCreatorAction(model)) }
    }
}
