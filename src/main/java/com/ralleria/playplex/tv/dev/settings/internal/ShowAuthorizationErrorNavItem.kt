/*
 * Adds a "Show Authorization Error" entry, and clicking it runs a ShowAuthorizationErrorAction
 * that shares this item's view model.
 */
package com.ralleria.playplex.tv.dev.settings.internal

import com.ralleria.playplex.tv.dev.settings.internal.dsl.NavItemBuilder

internal class ShowAuthorizationErrorNavItem(private val model: TvDevSettingsViewModel) : Function1<NavItemBuilder, Unit> {
    override fun invoke(navItem: NavItemBuilder) {
        with(navItem) { "Show Authorization Error".onClick(ShowAuthorizationErrorAction(model)) }
    }
}
