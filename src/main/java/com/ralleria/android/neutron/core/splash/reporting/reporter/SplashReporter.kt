package com.ralleria.android.neutron.core.splash.reporting.reporter

import com.ralleria.android.neutron.modulesapi.common.InitializationInfo
import com.ralleria.android.neutron.modulesapi.splash.reporter.SplashReportHandler
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.AppOpenedReport
import com.quadafen.playplex.reporting.reports.ConfigurationObtainedReport
import com.quadafen.util.OperationResult
import javax.inject.Inject

/**
 * Short key strings, one for each kind of identifier named here.
 */
private const val ADJUST_ID = "adid"
private const val ANDROID_AD_ID = "aaid"
private const val FIRE_TV_AD_ID = "afai"

/**
 * Sends the reports that follow the startup load: a successful load reports that the app
 * configuration was obtained and that the app opened; a failed one reports nothing, as the
 * error screen that follows reports itself.
 */
class SplashReporter @Inject constructor(
    private val tracker: Tracker,
) : SplashReportHandler {

    override fun callReports(
        initializationResult: OperationResult<InitializationInfo, Throwable>,
    ) {
        if (initializationResult is OperationResult.Success) {
            tracker.report(ConfigurationObtainedReport())
            tracker.report(AppOpenedReport())
        }
    }
}
