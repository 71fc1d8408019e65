// Stand-in for the auth SDK's UI component (com.ralleria.android.auth.commonutil.androidui), which no
// registry serves: the activity or fragment that screens launch other activities from.
package com.ralleria.android.auth.commonutil.androidui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.ralleria.android.auth.api.base.androidui.ActivityLauncher
import java.util.concurrent.atomic.AtomicInteger

/**
 * The screen (an activity, or a fragment in its activity) that flows start activities from. A result
 * of [launchActivityForResult] goes to the screen's [ComponentForResult.resultCallback].
 */
interface AndroidUiComponent : ActivityLauncher {
    val context: Context
    val activity: Activity

    /** Starts [intent] for a result; a screen that is a [ComponentWithOnLaunchCallback] is told first. */
    fun launchActivityForResult(intent: Intent)

    companion object {
        /** Wraps an activity or a fragment into a component that launches from it. */
        @JvmField
        val Factory: AndroidUiComponentFactory = object : AndroidUiComponentFactory {
            override fun create(activity: Activity): AndroidUiComponent = UiComponent(activity) { activity }
            override fun create(fragment: Fragment): AndroidUiComponent = UiComponent(fragment) { fragment.requireActivity() }
        }
    }
}

/** Creates the [AndroidUiComponent] of an activity or a fragment. */
interface AndroidUiComponentFactory {
    fun create(activity: Activity): AndroidUiComponent
    fun create(fragment: Fragment): AndroidUiComponent
}

/** A screen that takes the results of the activities started from it for a result. */
interface ComponentForResult {
    val resultCallback: ActivityResultCallback<ActivityResult>
}

/** A screen that is told when an activity is started from it for a result. */
interface ComponentWithOnLaunchCallback {
    val onLaunchActivityForResult: () -> Unit
}

/** [owner] is the activity or fragment; [hostActivity] its activity. */
private class UiComponent(private val owner: Any, private val hostActivity: () -> Activity) : AndroidUiComponent {
    override val context: Context get() = hostActivity()
    override val activity: Activity get() = hostActivity()

    @Suppress("DEPRECATION")
    override fun launchActivity(intent: Intent, requestCode: Int?) {
        when {
            requestCode == null && owner is Fragment -> owner.startActivity(intent)
            requestCode == null -> activity.startActivity(intent)
            owner is Fragment -> owner.startActivityForResult(intent, requestCode)
            else -> activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Registers a one-time launcher on the activity's result registry, so it works at any point of the
     * screen's life; the launcher is dropped once its result arrived.
     */
    override fun launchActivityForResult(intent: Intent) {
        (owner as? ComponentWithOnLaunchCallback)?.onLaunchActivityForResult?.invoke()
        val registry = (activity as ComponentActivity).activityResultRegistry
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = registry.register("ui-component-${keys.incrementAndGet()}", ActivityResultContracts.StartActivityForResult()) { result ->
            launcher?.unregister()
            (owner as? ComponentForResult)?.resultCallback?.onActivityResult(result)
        }
        launcher.launch(intent)
    }

    companion object {
        private val keys = AtomicInteger()
    }
}
