package com.quadafen.playplex.settings.dev

/**
 * The developer settings every app of the family offers in debug builds: the player's Topaz DRM
 * check, reporting logs and the leak detector.
 */
interface CommonDevSettings {
    val topazDpCheckEnabled: Boolean

    var leakCanaryEnabled: Boolean

    fun isReportingLogsButtonEnabled(defaultValue: Boolean = false): Boolean

    /** Starts or stops keeping the analytics calls the app sends, for the reporting logs screen. */
    fun toggleLogsReportingCalls(enabled: Boolean)

    /** Which analytics calls the reporting logs keep. */
    fun getReportingLogsFilter(): String
}
