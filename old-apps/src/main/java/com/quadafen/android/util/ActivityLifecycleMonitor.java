/*
 * Registers itself for the whole application's activity callbacks in its constructor. Each
 * callback is passed to the matching no-argument hook only when it concerns the activity given,
 * and saved-state callbacks are ignored. On that activity's destroy, the hook runs first and then
 * the monitor unregisters. Only events dispatched after construction reach it, and without an
 * application it hears nothing.
 */
package com.quadafen.android.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Registers on the activity's application and passes on the lifecycle of that one activity; it stops
 * listening when the activity is destroyed. */
public abstract class ActivityLifecycleMonitor implements Application.ActivityLifecycleCallbacks {
    protected final Activity activity;

    public ActivityLifecycleMonitor(Activity activity) {
        this.activity = activity;
        Application application = activity.getApplication();
        // A null application means the monitor never registers, so no hook ever runs.
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    protected void onActivityCreated() {
    }

    protected void onActivityStarted() {
    }

    protected void onActivityResumed() {
    }

    protected void onActivityPaused() {
    }

    protected void onActivityStopped() {
    }

    protected void onActivityDestroyed() {
    }

    /**
     * The framework methods are final, so subclasses override the no-argument hooks and cannot
     * bypass the activity filter.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Callbacks arrive for every activity in the application; comparing by reference keeps
        // only this one.
        if (activity == this.activity) {
            onActivityCreated();
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (activity == this.activity) {
            onActivityStarted();
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (activity == this.activity) {
            onActivityResumed();
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (activity == this.activity) {
            onActivityPaused();
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (activity == this.activity) {
            onActivityStopped();
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (activity == this.activity) {
            // The hook runs before unregistering, so it still sees the activity, and afterwards
            // the monitor receives no more callbacks.
            onActivityDestroyed();
            Application application = activity.getApplication();
            if (application != null) {
                application.unregisterActivityLifecycleCallbacks(this);
            }
        }
    }
}
