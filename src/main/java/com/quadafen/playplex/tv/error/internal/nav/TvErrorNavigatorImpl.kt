/*
 * Shows an error screen by asking the intent factory for an intent and starting it from the held
 * activity.
 */
package com.quadafen.playplex.tv.error.internal.nav

import android.app.Activity
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.tv.modulesapi.error.TvError
import com.quadafen.playplex.tv.modulesapi.error.TvErrorIntentFactory
import com.quadafen.playplex.tv.modulesapi.error.TvErrorNavigator

class TvErrorNavigatorImpl(
    private val activity: Activity,
    private val intentFactory: TvErrorIntentFactory,
) : TvErrorNavigator {

    /**
     * The activity is used both as the intent's context and as the starter, so the new-task flag
     * is added by the factory.
     */
    override fun showError(error: TvError, typePageInfo: TypePageInfo) {
        val intent = intentFactory.create(activity, error, typePageInfo)
        activity.startActivity(intent)
    }
}
