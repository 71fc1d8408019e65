/*
 * Passes config and activity lifecycle to the comScore library. Config sets the customer C2 ID and
 * publisher secret, and app launch hands over the application context. Each activity resume or
 * pause then marks the app as entering or leaving the foreground.
 */
package com.zalmedex.bento.subscriber;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.comscore.analytics.comScore;
import com.zalmedex.bento.api.Subscriber;
import com.zalmedex.bento.interfaces.ISubscriber;
import com.zalmedex.bento.vo.ConfigSettings;

public class Comscore extends Subscriber implements ISubscriber {
	private static final String NAME = "Comscore";
	private boolean isPaused = false;
	
	@Override
	public void onRegister() {
		this.registerOnConfig();
		this.registerOnAppLaunch();
		this.registerOnActivityResume();
		this.registerOnActivityPause();
	}
	
	@Override
	public void onConfig(ConfigSettings config) {
		comScore.setCustomerC2(config.comScorePrimaryID);
		comScore.setPublisherSecret("YOUR_COMSCORE_PUBLISHER_SECRET");
	}
	
	@Override
	public void onAppLaunch(Context context) {
		Log.d(NAME, "onAppLaunch");
		// The application context, not the activity, is passed, so comScore keeps a context that
		// outlives any single activity.
		comScore.setAppContext(context.getApplicationContext());
	}
	
	@Override
	public void onActivityResume(Activity activity) {
		Log.d(NAME, "onActivityResume");
		// This pairs with onExitForeground in onActivityPause, so each activity move between
		// foreground and background is reported.
		comScore.onEnterForeground();
	}
	
	@Override
	public void onActivityPause(Activity activity) {
		Log.d(NAME, "onActivityPause");
		comScore.onExitForeground();
	}
}
