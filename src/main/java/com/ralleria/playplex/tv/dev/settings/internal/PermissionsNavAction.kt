/*
 * Fills a NavItemBuilder with a "Permissions" entry whose click handler is a PermissionsOnClick
 * built from the view model and that builder.
 */
package com.ralleria.playplex.tv.dev.settings.internal

import com.ralleria.playplex.tv.dev.settings.internal.dsl.NavItemBuilder

class PermissionsNavAction(
    private val viewModel: TvDevSettingsViewModel
) : (NavItemBuilder) -> Unit {

    override fun invoke(nav: NavItemBuilder) = with(nav) {
        "Permissions".onClick(PermissionsOnClick(viewModel, nav))
    }
}
