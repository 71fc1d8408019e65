/*
 * Builds the "Enable Logs Reporting Button" toggle in two steps: it first sets the label's checked
 * state from isReportingLogsButtonEnabled when invoke runs, then attaches
 * LogsReportingToggleAction to that result.
 */
package com.ralleria.playplex.tv.dev.settings.internal

import com.ralleria.playplex.tv.dev.settings.internal.dsl.ToggleItemBuilder

internal class LogsReportingToggleNavItem(private val model: TvDevSettingsViewModel) : Function1<ToggleItemBuilder, Unit> {
    override fun invoke(toggleItem: ToggleItemBuilder) {
        val toggleItemState = with(toggleItem) { "Enable Logs Reporting Button".checked(model.devSettings.isReportingLogsButtonEnabled()) }
        with(toggleItem) { toggleItemState.toggle(LogsReportingToggleAction(model)) }
    }
}
