// Stand-in for the auth SDK's launcher contract (com.ralleria.android.auth.api.base.androidui), which no
// registry serves. The older API names the same UI component as commonutil.androidui: the alias below
// makes both names one type; its factory is a class made with no arguments.
package com.ralleria.android.auth.api.base.androidui

import android.content.Intent

typealias AndroidUiComponent = com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
/** The older API's factory, made with no arguments: wraps an activity or a fragment like [AndroidUiComponent.Factory]. */
class AndroidUiComponentFactory :
    com.ralleria.android.auth.commonutil.androidui.AndroidUiComponentFactory by AndroidUiComponent.Factory

/** Starts an activity, for a result when a [requestCode] is given. */
interface ActivityLauncher {
    fun launchActivity(intent: Intent, requestCode: Int? = null)
}

/** What a launched activity gave back to its launcher. */
data class ActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?)
