/*
 * Implements all seven Application.ActivityLifecycleCallbacks methods as expression bodies that
 * return Unit, so any event a subclass does not override has no effect.
 */
package com.sybenia.shared.android.util.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** ActivityLifecycleCallbacks that do nothing; subclasses override the callbacks they need. */
open class EmptyActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    /**
     * outState is non-null here, while savedInstanceState at creation is null when no state was
     * saved.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
