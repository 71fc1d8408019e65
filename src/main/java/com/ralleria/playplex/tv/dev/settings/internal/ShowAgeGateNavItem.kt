/*
 * Adds a "Show Age Gate" entry whose click runs a ShowAgeGateAction bound to the same view model.
 */
package com.ralleria.playplex.tv.dev.settings.internal

import com.ralleria.playplex.tv.dev.settings.internal.dsl.NavItemBuilder

internal class ShowAgeGateNavItem(private val model: TvDevSettingsViewModel) : Function1<NavItemBuilder, Unit> {
    override fun invoke(navItem: NavItemBuilder) {
        with(navItem) { "Show Age Gate".onClick(ShowAgeGateAction(model)) }
    }
}
