/*
 * Forwards the toggle's new state to the dev settings' toggleLogsReportingCalls, passing enabled
 * unchanged.
 */
package com.ralleria.playplex.tv.dev.settings.internal

internal class LogsReportingToggleAction(private val model: TvDevSettingsViewModel) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        model.devSettings.toggleLogsReportingCalls(enabled)
    }
}
