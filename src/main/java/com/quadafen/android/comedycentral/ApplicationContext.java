/*
 * Sets up the whole app once per process: onCreate stores the instance in a static field, records
 * the launch time, creates the shared Otto event bus, then starts crash reporting, Bento
 * analytics, install tracking, Urban Airship push and the SM4Mediator asset files in that order.
 * The static helpers take any Context, reach this instance through getApplicationContext, and
 * route work to the main thread. Events go through the bus and runnables go through a Handler tied
 * to the main looper. getAppContext gives null until onCreate has run.
 */
package com.quadafen.android.comedycentral;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.crashlytics.android.Crashlytics;
import com.fiksu.asotracking.FiksuTrackingManager;
import com.squareup.otto.Bus;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Logger;
import com.urbanairship.UAirship;
import com.urbanairship.push.BasicPushNotificationBuilder;
import com.urbanairship.push.PushManager;
import com.zalmedex.bento.Bento;
import com.quadafen.android.comedycentral.receivers.CCPushReceiver;
import com.quadafen.android.comedycentral.utils.CCPushNotificationBuilder;
import com.quadafen.tveauthcomponent.freepreview.SM4.SM4Mediator;

public class ApplicationContext extends Application {
	public static final String TAG = "ApplicationContext";
    private static final String SOCIAL_MEDIA_CONTENT_FILE = "socialmedia/brand_content.json";
    private static final String SOCIAL_MEDIA_DIALOG_THEME_FILE = "socialmedia/theme.json";
	/**
	 * Assigned at the start of onCreate; null before it.
	 */
	private static ApplicationContext appContext;

	/**
	 * Every event reaches this bus through postEvent, which moves the post onto the main thread
	 * first.
	 */
	private Bus eventBus;
	/**
	 * Wall-clock milliseconds of the last onCreate or updateLastLaunch call.
	 */
	private long lastLaunch;
	/**
	 * Bound to the main looper, so runnables posted from any thread run on the UI thread.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());

	@Override
	public void onCreate() {
		super.onCreate();
		// Set first so that code reached from the calls below can already use getAppContext.
		appContext = this;
		lastLaunch = System.currentTimeMillis();
		eventBus = new Bus();

		Crashlytics.start(this);

		// The subscriber is registered before onConfig and onAppLaunch so that it receives both
		// calls.
		Bento.getInstance().registerSubscriber(new Comscore());
		Bento.getInstance().onConfig(Reporting.getDefaultSettings());
		Bento.getInstance().onAppLaunch(this);

		FiksuTrackingManager.initialize(this);

		// Defaults are loaded, then overridden field by field; takeOff must come before any
		// PushManager call below.
		AirshipConfigOptions options = AirshipConfigOptions.loadDefaultOptions(this);
		options.developmentAppKey = "YOUR_DEVELOPMENT_APP_KEY";
		options.developmentAppSecret = "YOUR_DEVELOPMENT_APP_SECRET";
		options.productionAppKey = "YOUR_PRODUCTION_APP_KEY";
		options.productionAppSecret = "YOUR_PRODUCTION_APP_SECRET";
		// BuildConfig.DEBUG is false here, so inProduction is true and the production key pair is
		// the one used.
		options.inProduction = !BuildConfig.DEBUG;
		options.gcmSender = "YOUR_GCM_SENDER_ID";
		options.transport = "gcm";
        options.pushServiceEnabled = true;
		options.analyticsEnabled = false;
		UAirship.takeOff(this, options);
		
		PushManager.init();
		PushManager.enablePush();
		PushManager.shared().setIntentReceiver(CCPushReceiver.class);
		
		BasicPushNotificationBuilder notificationBuilder = new CCPushNotificationBuilder();
		notificationBuilder.iconDrawableId = R.drawable.cc_push_icon; 
		PushManager.shared().setNotificationBuilder(notificationBuilder);
		
		Logger.info("My Application onCreate - App APID: " + PushManager.shared().getAPID());

        //Setup social media assets
        SM4Mediator.setContentFileForSM4(SOCIAL_MEDIA_CONTENT_FILE);
        SM4Mediator.setDialogThemeForSM4(SOCIAL_MEDIA_DIALOG_THEME_FILE);
	}

	public void updateLastLaunch() {
		lastLaunch = System.currentTimeMillis();
	}

	/**
	 * Integer division drops partial days: 36 hours is 129,600,000 ms, divided by 86,400,000 gives
	 * 1.
	 */
	public long getDaysSinceLastLaunch() {
		long cur = System.currentTimeMillis();
		return (cur-lastLaunch)/(1000*60*60*24);
	}

	public String getVersionName(){
		// Stays "unknown" if the package lookup throws.
		String version = "unknown";
		try {
			PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			version = pInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		
		return version;
	}

	public static ApplicationContext getInstance(Context context) {
		// Casts the application object, so this only works when this class is the app's
		// Application.
		return (ApplicationContext) context.getApplicationContext();
	}
	
	public static ApplicationContext getAppContext() {
		return appContext;
	}

	/**
	 * Post an event to the app wide event bus, on the main thread.
	 * @param ctx Any context
	 * @param event Event posted.
	 */
	public static void postEvent(final Context ctx, final Object event) {
		Runnable r = new Runnable() {
			@Override
			public void run() {
				getInstance(ctx).eventBus.post(event);
			}
		};

		// On the main thread the event is delivered before postEvent returns; from any other
		// thread it is queued and delivered later.
		if(Looper.getMainLooper().getThread() == Thread.currentThread()) {
			r.run();
		}else{
			getInstance(ctx).handler.post(r);
		}
	}

	public static void subscribe(Context context, Object subscriber) {
		getInstance(context).eventBus.register(subscriber);
	}

	public static void unsubscribe(Context context, Object subscriber) {
		getInstance(context).eventBus.unregister(subscriber);
	}

	/**
	 * Removes only pending posts of this same Runnable instance from the shared main-thread
	 * handler.
	 */
	public static void removeCallbacks(Context context, Runnable callback) {
        getInstance(context).handler.removeCallbacks(callback);
	}

	public static void post(Context context, Runnable runnable) {
		getInstance(context).handler.post(runnable);
	}

	/**
	 * The delay is in milliseconds.
	 */
	public static void postDelayed(Context context, Runnable runnable, long delay) {
		getInstance(context).handler.postDelayed(runnable, delay);
	}

}
