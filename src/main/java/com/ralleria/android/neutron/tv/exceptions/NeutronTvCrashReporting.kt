/*
 * Implements crash reporting for the TV app by wiring up error screens rather than sending
 * reports. init registers the activity lifecycle watcher on the application. It then hands a new
 * ErrorActivityManager, built from that same watcher, to the shared ExceptionHandler.
 */
package com.ralleria.android.neutron.tv.exceptions

import android.app.Application
import com.sybenia.shared.core.error.CrashReporting
import com.quadafen.playplex.error.ActivityLifecycleExceptionWatcher
import com.quadafen.playplex.tv.modulesapi.error.TvErrorIntentFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NeutronTvCrashReporting @Inject constructor(
    private val exceptionHandler: ExceptionHandler,
    private val activityLifecycleExceptionWatcher: ActivityLifecycleExceptionWatcher,
    private val tvErrorIntentFactory: TvErrorIntentFactory
) : CrashReporting {

    override fun init(application: Application) {
        initializeExceptionHandler(application)
    }

    override fun setInteractionName(interactionName: String) {
    }

    private fun initializeExceptionHandler(application: Application) {
        val manager = createRegisteredErrorManager(application)
        exceptionHandler.initialize(manager)
    }

    private fun createRegisteredErrorManager(application: Application): ErrorActivityManager {
        // Registering first lets the watcher track the visibility and last created activity that
        // the manager's checks read.
        application.registerActivityLifecycleCallbacks(activityLifecycleExceptionWatcher)
        return ErrorActivityManager(application, tvErrorIntentFactory, activityLifecycleExceptionWatcher)
    }
}
