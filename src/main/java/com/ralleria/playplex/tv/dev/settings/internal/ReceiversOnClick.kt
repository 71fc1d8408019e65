package com.ralleria.playplex.tv.dev.settings.internal

import com.ralleria.playplex.tv.dev.settings.internal.dsl.NavItemBuilder

/**
 * Shows the app's receivers in a dialog titled with the row's title, read from the package manager at
 * each click.
 */
internal class ReceiversOnClick(
    private val viewModel: TvDevSettingsViewModel,
    private val nav: NavItemBuilder
) : Function0<Unit> {
    override fun invoke() {
        viewModel._dialogShowEvent.value = DialogData(nav.title, viewModel.appInfo.receivers)
    }
}
