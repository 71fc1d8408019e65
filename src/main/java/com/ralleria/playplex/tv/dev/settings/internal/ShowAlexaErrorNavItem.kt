/*
 * Adds a "Show Alexa Error" entry whose click runs a ShowAlexaErrorAction bound to the same view
 * model.
 */
package com.ralleria.playplex.tv.dev.settings.internal

import com.ralleria.playplex.tv.dev.settings.internal.dsl.NavItemBuilder

internal class ShowAlexaErrorNavItem(private val model: TvDevSettingsViewModel) : Function1<NavItemBuilder, Unit> {
    override fun invoke(navItem: NavItemBuilder) {
        with(navItem) { "Show Alexa Error".onClick(ShowAlexaErrorAction(model)) }
    }
}
