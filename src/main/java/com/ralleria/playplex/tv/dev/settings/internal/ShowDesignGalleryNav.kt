package com.ralleria.playplex.tv.dev.settings.internal

import com.ralleria.playplex.tv.dev.settings.internal.dsl.NavItemBuilder

internal class ShowDesignGalleryNav(
    private val viewModel: TvDevSettingsViewModel
) : Function1<NavItemBuilder, Unit> {
    override fun invoke(nav: NavItemBuilder) {
        // A plain clickable row with no checked state, and ShowDesignGalleryAction is created anew
        // per invoke.
        with(nav) { "Show Design Gallery".onClick(ShowDesignGalleryAction(viewModel)) }
    }
}
