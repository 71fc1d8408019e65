// Stand-in for the auth SDK's launcher contract (com.ralleria.android.auth.api.base.androidui), which no
// registry serves. The older API names the same UI component as commonutil.androidui: the aliases below
// make both names one type.
package com.ralleria.android.auth.api.base.androidui

import android.content.Intent

typealias AndroidUiComponent = com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
typealias AndroidUiComponentFactory = com.ralleria.android.auth.commonutil.androidui.AndroidUiComponentFactory

/** Starts an activity, for a result when a [requestCode] is given. */
interface ActivityLauncher {
    fun launchActivity(intent: Intent, requestCode: Int? = null)
}

/** What a launched activity gave back to its launcher. */
data class ActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?)
