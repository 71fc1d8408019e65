/*
 * Acts as the app's single entry point: each on method forwards its argument, unchanged, as the
 * payload of the matching Events channel. onConfig decides which subscribers are registered before
 * sending CONFIG, and onAppLaunch reads the version and hooks app-wide callbacks once per instance
 * before sending APP_LAUNCH. The version and the two registration flags are the only state, and
 * getVersion returns an empty string until onAppLaunch has run.
 */
package com.zalmedex.bento.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.SurfaceView;
import android.widget.VideoView;

import com.zalmedex.bento.log.LogManager;
import com.zalmedex.bento.log.Logger;
import com.zalmedex.bento.pattern.AbstractPublisher;
import com.zalmedex.bento.receivers.TVEBroadcastReceiver;
import com.zalmedex.bento.subscriber.AppMeasure;
import com.zalmedex.bento.subscriber.Aria;
import com.zalmedex.bento.subscriber.BentoSharedPrefs;
import com.zalmedex.bento.subscriber.Comscore;
import com.zalmedex.bento.subscriber.DataJanitor;
import com.zalmedex.bento.subscriber.Demdex;
import com.zalmedex.bento.subscriber.DoubleClick;
import com.zalmedex.bento.subscriber.TVEverywhere;
import com.zalmedex.bento.util.StorageUtil;
import com.zalmedex.bento.vo.ConfigSettings;
import com.zalmedex.bento.vo.DoubleClickParamVO;
import com.zalmedex.bento.vo.FreewheelVO;
import com.zalmedex.bento.vo.Metadata;
import com.quadafen.android.bento.R;

import java.util.HashMap;

/**
 * The default implementation of the abstract Publisher class for Bento.
 */
public class Publisher extends AbstractPublisher {
	private static final String NAME = "Bento";
	
	/**
	 * Empty until onAppLaunch reads it from resources.
	 */
	private String version = "";
	/**
	 * These flags make repeated onAppLaunch calls on this instance register the lifecycle
	 * callbacks and the receiver at most once; they are per instance, not shared.
	 */
	private Boolean hasActivityCallbacksRegistered = false;
	private Boolean hasTVEBroadcastReceiverRegistered = false;
	
	public Publisher() {
		Log.d(NAME, "Start up");
	}
	
	/**
	 * Get the version of Bento Android.
	 * @return A string containing the version number.
	 */
	public String getVersion() {
		return version;
	}
		
	/**
	 * Each lifecycle method passes the Activity through as the payload.
	 */
	public void onActivityCreate(Activity a) {
		Events.ACTIVITY_CREATE.dispatch(a);
	}
	
	public void onActivityStart(Activity a) {
		Events.ACTIVITY_START.dispatch(a);		
	}

	public void onActivityResume(Activity a) {
		Events.ACTIVITY_RESUME.dispatch(a);
		
	}

	public void onActivityPause(Activity a) {
		Events.ACTIVITY_PAUSE.dispatch(a);
	}

	public void onActivityStop(Activity a) {
		Events.ACTIVITY_STOP.dispatch(a);
	}
	
	public void onActivityDestroy(Activity a) {
		Events.ACTIVITY_DESTROY.dispatch(a);
	}
	
	
	public void onConfig(ConfigSettings config) {
		// A null config does nothing: logging, subscribers and CONFIG are all left as they were.
		if (config != null) {
			// Check for debug mode
			if (config.debugMode != null && config.debugMode) {		
				LogManager.setDebugOn();
			} else {
				LogManager.setDebugOff();
			}			
			
			// Boilerplate subscribers
			registerSubscriber(new DataJanitor());
			registerSubscriber(new BentoSharedPrefs());

			// Aria
			if (config.ariaEnabled != null) {
				if (config.ariaEnabled) {					
					Logger.debug(NAME, "Registering Aria subscriber");
					registerSubscriber(new Aria());
					
				} else {
					removeSubscriberByClass(Aria.class);
				}
			}
			
			// Omniture
			if (config.omnitureEnabled != null) {
				if (config.omnitureEnabled) {
					Logger.debug(NAME, "Registering AppMeasure subscriber");
					registerSubscriber(new AppMeasure());
				} else {
					removeSubscriberByClass(AppMeasure.class);
				}
			}
			
			// TV Everywhere
			if (config.TVEEnabled != null) {
				if (config.TVEEnabled) {
					Logger.debug(NAME, "Registering TVEverywhere subscriber");
					registerSubscriber(new TVEverywhere());
				} else {
					removeSubscriberByClass(TVEverywhere.class);
				}
			}
			
			//double click
			if (config.doubleClickStaticAdEnabled != null) {
				if (config.doubleClickStaticAdEnabled) {
					Logger.debug(NAME, "Registering DoubleClick subscriber");
					registerSubscriber(new DoubleClick());
				} else {
					removeSubscriberByClass(DoubleClick.class);
				}
			}	

			// comScore
			if (config.comScoreEnabled != null) {
				if (config.comScoreEnabled) {
					Logger.debug(NAME, "Registering Comscore subscriber");
					registerSubscriber(new Comscore());
				} else {
					removeSubscriberByClass(Comscore.class);
				}
			}
			
			// Demdex
			if (config.demdexEnabled != null) {
				if (config.demdexEnabled) {
					Logger.debug(NAME, "Registering Demdex subscriber");
					registerSubscriber(new Demdex());
				} else {
					removeSubscriberByClass(Demdex.class);
				}
			}
			
			// Sent last, after the subscriber set has been updated for this config.
			Events.CONFIG.dispatch(config);
		}
	}

	@Deprecated
	public void onAppLaunch() {
		Log.e("Bento Android", "onAppLaunch is deprecated, please use onAppLaunch(Application app) instead");
		// Always throws, so callers must use the overload that takes the Application.
		throw new UnsupportedOperationException("onAppLaunch is deprecated, please use onAppLaunch(Application app) instead");
	}

	public void onAppLaunch(Application application) {
		// The application is dereferenced first, so it must be non-null; getVersion reports this
		// value from now on.
		version = application.getResources().getString(R.string.bento_android_version);
		Logger.debug(NAME, "onActivityCreate Bento Version: " + version);
		// Lifecycle callbacks exist only from API 14, so on older devices none are registered and
		// the flag stays false.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && !hasActivityCallbacksRegistered) {
			application.registerActivityLifecycleCallbacks(new ApplicationLifecycle());
			hasActivityCallbacksRegistered = true;
		}
		if(!(hasTVEBroadcastReceiverRegistered)){
			// Registered with the local broadcast manager, so only in-process broadcasts with this
			// action reach the receiver.
			LocalBroadcastManager.getInstance(application).registerReceiver(new TVEBroadcastReceiver(),
					new IntentFilter("com.quadafen.tveauthcomponent.TVE_EVENT"));
			hasTVEBroadcastReceiverRegistered = true;
		}
		
		// Sent after both registrations so the app-wide hooks are in place first.
		Events.APP_LAUNCH.dispatch(application);
	}

	public void onMetadata(Metadata md) {
		Events.METADATA.dispatch(md);
	}

	/**
	 * Only play start logs its argument before dispatching.
	 */
	public void onPlayStart(double videoLength) {
		Log.d(NAME, "onPlayStart " + videoLength);
		Events.PLAYSTART.dispatch(videoLength);
	}

	public void onPlayResume(double videoLength) {
		Events.PLAYRESUME.dispatch(videoLength);
	}

	public void onPlayheadUpdate(double videoLength) {
		Events.PLAYHEADUPDATE.dispatch(videoLength);
	}

	public void onPause(double currentVideoPosition) {
		Events.PAUSE.dispatch(currentVideoPosition);		
	}

	public void onSeekStart(double currentVideoPosition) {
		Events.SEEKSTART.dispatch(currentVideoPosition);
	}

	public void onPlayEnd(double videoLength) {
		Events.PLAYEND.dispatch(videoLength);
	}

	public void onPageVarsLoaded(HashMap<String, String> pageVariables) {
		Events.PAGE_VARS_LOADED.dispatch(pageVariables);
	}

	public void onTrackPageView(HashMap<String, String> pageVariables) {
		Events.TRACK_PAGEVIEW.dispatch(pageVariables);
	}

	public void onTrackLink(HashMap<String, String> pageVariables) {
		Events.TRACK_LINK.dispatch(pageVariables);
	}	
	
	/**
	 * The value object is passed as is, whether it holds a request or a playhead.
	 */
	public void onIsItTimeForAnAd(FreewheelVO fwRequestOrPlayhead) {
		Events.FW_TIME_FOR_AD.dispatch(fwRequestOrPlayhead);
	}
	
	public void onViewAvailable(SurfaceView view) {
		Events.VIEW_AVAILABLE.dispatch(view);
	}

	public void onPlayerAvailable(VideoView player) {
		Events.PLAYER_AVAILABLE.dispatch(player);
	}

	/**
	 * The four TVE requests and the queue clear carry no data, so subscribers get a null payload.
	 */
	public void onTVEGetAuthorizationFromApp() {
		Events.TVE_GET_AUTHORIZATION_FROM_APP.dispatch(null);
	}
	
	public void onTVEGetAuthenticationFromApp() {
		Events.TVE_GET_AUTHENTICATION_FROM_APP.dispatch(null);
	}
	
	public void onTVEGetAuthorizationFromVideo() {
		Events.TVE_GET_AUTHORIZATION_FROM_VIDEO.dispatch(null);
	}

	public void onTVEGetAuthenticationFromVideo() {
		Events.TVE_GET_AUTHENTICATION_FROM_VIDEO.dispatch(null);
	}
	
	public void onDisplayStaticAd(DoubleClickParamVO param) {
		Events.DISPLAY_STATIC_AD.dispatch(param);
	}

	/**
	 * Does not dispatch anything; it returns the StorageUtil instance for the given context.
	 */
	public StorageUtil getStorage(Context c) {
		return StorageUtil.getInstance(c);
	}
	
	public void onADMSClearTrackingQueue() {
		Events.ADMS_CLEAR_TRACKING_QUEUE.dispatch(null);
	}

}
