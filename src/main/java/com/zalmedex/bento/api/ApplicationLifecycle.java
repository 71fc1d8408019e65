/*
 * Each callback except state saving dispatches one event on the thread Android calls it on, which
 * is the main thread, so listeners run there too.
 */
package com.zalmedex.bento.api;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered by Publisher.onAppLaunch: turns the Application's activity callbacks into the
 * ACTIVITY_* events, with the Activity as payload.
 */
public class ApplicationLifecycle implements Application.ActivityLifecycleCallbacks {
	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		// savedInstanceState is not passed on, so listeners can't tell a first creation from a
		// re-creation.
		Events.ACTIVITY_CREATE.dispatch(activity);
	}

	@Override
	public void onActivityStarted(Activity activity) {
		Events.ACTIVITY_START.dispatch(activity);
	}

	@Override
	public void onActivityResumed(Activity activity) {
		Events.ACTIVITY_RESUME.dispatch(activity);
	}

	@Override
	public void onActivityPaused(Activity activity) {
		Events.ACTIVITY_PAUSE.dispatch(activity);
	}

	@Override
	public void onActivityStopped(Activity activity) {
		Events.ACTIVITY_STOP.dispatch(activity);
	}

	/**
	 * Dispatches nothing, so no listener hears of state saving.
	 */
	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		Events.ACTIVITY_DESTROY.dispatch(activity);
	}
}
