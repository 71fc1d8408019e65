package com.ralleria.android.neutron.modulesapi.splash.reporter

import com.ralleria.android.neutron.modulesapi.common.InitializationInfo
import com.quadafen.util.OperationResult

/**
 * Sends the reports that follow a finished startup load.
 */
interface SplashReportHandler {
    fun callReports(initializationResult: OperationResult<InitializationInfo, Throwable>)
}
