// Stand-in for the auth SDK's UI component (com.ralleria.android.auth.commonutil.androidui), which no
// registry serves: the activity or fragment that screens launch other activities from.
package com.ralleria.android.auth.commonutil.androidui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.ralleria.android.auth.api.base.androidui.ActivityLauncher

/** The screen an SDK flow runs on: its [context], and (as an [ActivityLauncher]) where it starts activities. */
interface AndroidUiComponent {
    val context: Context

    /** Wraps an activity or a fragment into a component that launches from it. */
    object Factory : AndroidUiComponentFactory {
        override fun create(activity: Activity): AndroidUiComponent = ActivityUiComponent(activity)
        override fun create(fragment: Fragment): AndroidUiComponent = FragmentUiComponent(fragment)
    }
}

/** Creates the [AndroidUiComponent] of an activity or a fragment. */
interface AndroidUiComponentFactory {
    fun create(activity: Activity): AndroidUiComponent
    fun create(fragment: Fragment): AndroidUiComponent
}

/** A screen that takes the results of the activities an SDK flow launches from it. */
interface ComponentForResult {
    val resultCallback: ActivityResultCallback<ActivityResult>
}

/** A screen that is told when an SDK flow launches an activity for a result from it. */
interface ComponentWithOnLaunchCallback {
    val onLaunchActivityForResult: () -> Unit
}

private class ActivityUiComponent(private val activity: Activity) : AndroidUiComponent, ActivityLauncher {
    override val context: Context get() = activity

    @Suppress("DEPRECATION")
    override fun launchActivity(intent: Intent, requestCode: Int?) {
        if (requestCode == null) activity.startActivity(intent) else activity.startActivityForResult(intent, requestCode)
    }
}

private class FragmentUiComponent(private val fragment: Fragment) : AndroidUiComponent, ActivityLauncher {
    override val context: Context get() = fragment.requireContext()

    @Suppress("DEPRECATION")
    override fun launchActivity(intent: Intent, requestCode: Int?) {
        if (requestCode == null) fragment.startActivity(intent) else fragment.startActivityForResult(intent, requestCode)
    }
}
