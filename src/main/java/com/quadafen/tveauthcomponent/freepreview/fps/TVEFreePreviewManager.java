package com.quadafen.tveauthcomponent.freepreview.fps;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import com.adobe.adobepass.accessenabler.models.Mvpd;
import com.quadafen.tveauthcomponent.R;
import com.quadafen.tveauthcomponent.freepreview.actions.FPCheckAction;
import com.quadafen.tveauthcomponent.freepreview.actions.FPSetupAction;
import com.quadafen.tveauthcomponent.freepreview.actions.FPStopAction;
import com.quadafen.tveauthcomponent.freepreview.actions.abstraction.IAction;
import com.quadafen.tveauthcomponent.model.MvpdSocial;
import com.quadafen.tveauthcomponent.utils.TVEAuthHandlerMessageSender;
import com.quadafen.tveauthcomponent.utils.TVEConfigUtils;

import java.util.ArrayList;

public class TVEFreePreviewManager
{
	public static int FREE_PREVIEW_DURATION;

	public final static Mvpd FREE_PREVIEW_MVPD = new Mvpd("FPS", "FPS", null, null, false, false);

	/**
	 * Holder class builds the singleton on first access, so getInstance must set mContext before
	 * touching it.
	 */
	private static final class TVEFreePreviewManagerHolder
	{
		private static final TVEFreePreviewManager manager = new TVEFreePreviewManager();
	}

	public static boolean IS_PRODUCTION = false;

	public static String BRAND = null;

	public static String PLATFORM_ID = null;

	static private Context mContext;
	private static final String LOG_TAG = TVEFreePreviewManager.class.getSimpleName();
	private FPSCountdownTimer timer;
	private String deviceId = null;
	private static boolean isUserLoggedInWithProvider = false;
	private static ArrayList<MvpdSocial> socialArrayList;
	private static boolean isWorking = false;
	private static boolean isExpired = false;
	private static boolean isAvailable;
	private String token;
	private Integer duration;

	private long startDate = 0;

	private TVEFreePreviewManager()
	{
		{
			generateDeviceId();

			// These statics are read once, from the first context passed in; later contexts don't
			// refresh them.
			BRAND = TVEConfigUtils.getStringConfigResource(mContext, R.string.requestorID);

			// The trailing slash is part of the stored value.
			PLATFORM_ID = TVEConfigUtils.getStringConfigResource(mContext, R.string.platformID) + "/";

			IS_PRODUCTION = TVEConfigUtils.getStringConfigResource(mContext, R.string.environment).equalsIgnoreCase("production");
		}

		Log.d(LOG_TAG, "TVEFreePreviewManager instance created");

	}

	public static TVEFreePreviewManager getInstance(Context context)
	{
		// Each call replaces the shared context with the caller's.
		mContext = context;
		return TVEFreePreviewManagerHolder.manager;
	}

	private void generateDeviceId()
	{
		this.deviceId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public void resolveTimerExpired()
	{
		if (timer != null)
		{
			timer.cancel();
			// Calls onFinish directly so the expired flag, token reset and broadcast happen now.
			// Without a timer only the flag is set and nothing is broadcast.
			timer.onFinish();
		}
		else
		{
			setIsExpired(true);
		}
	}

	private void executeAction(IAction action)
	{
		action.perform();
	}

	public void checkDevice(Handler handler)
	{
		IAction action = FPCheckAction.getInstance(this, handler);
		this.executeAction(action);
	}

	public void startDevice(Handler handler)
	{
		IAction action = FPSetupAction.getInstance(this, handler);
		this.executeAction(action);
	}

	public void stopDevice(Handler handler)
	{
		IAction action = FPStopAction.getInstance(this, handler);
		this.executeAction(action);
	}

	/**
	 * Get the remaining number of hours of the free preview session, 0 if no timer has been set.
	 *
	 * @return the remaining hours that the free preview session will run. If no timer has been set -> return 0.
	 */
	public String getRemainedHours()
	{
		return this.timer != null ? addZeroIfNeeded(this.timer.getHours()) : "0";
	}

	/**
	 * Get the remaining number of minutes of the free preview session, 0 if no timer has been set.
	 *
	 * @return the remaining minutes that the free preview session will run. If no timer has been set -> return 0.
	 */
	public String getRemainedMinutes()
	{
		return this.timer != null ? addZeroIfNeeded(this.timer.getMinutes()) : "0";
	}

	/**
	 * Get the remaining number of seconds of the free preview session, 0 if no timer has been set.
	 *
	 * @return the remaining seconds that the free preview session will run. If no timer has been set -> return 0.
	 */
	public String getRemainedSeconds()
	{
		return this.timer != null ? addZeroIfNeeded(this.timer.getSeconds()) : "0";
	}

	private String addZeroIfNeeded(String time)
	{
		// Only the timer strings are padded, "5" to "05"; the "0" used when there is no timer
		// stays one digit.
		return ((time.length() != 2) ? "0" + time : time);
	}

	public long getRemainedMillis()
	{
		return this.timer != null ? timer.getMillsRemained() : 0;
	}

	/**
	 * Check if a Free Preview Session is running.
	 *
	 * @return the state of the free preview session. True if running or False if not running.
	 */
	public boolean isFPSWorkingNow()
	{
		// True only while working and not expired.
		return (!isExpired && isWorking);
	}

	public boolean isServiceStarted()
	{
		// True once started, and still true after expiry. With isFPSWorkingNow this gives three
		// states: not started, running, expired.
		return (isExpired || (!isExpired && isWorking));
	}

	public boolean isUserLoggedInWithProvider()
	{
		return isUserLoggedInWithProvider;
	}

	public static void setUserLoggedInWithProvider(boolean state)
	{
		TVEFreePreviewManager.isUserLoggedInWithProvider = state;
	}

	public static void setSocialArrayList(ArrayList<MvpdSocial> list)
	{
		TVEFreePreviewManager.socialArrayList = list;
	}

	public ArrayList<MvpdSocial> getSocialArrayList()
	{
		return TVEFreePreviewManager.socialArrayList != null ? TVEFreePreviewManager.socialArrayList : null;
	}

	public void setIsWorking(boolean state)
	{
		TVEFreePreviewManager.isWorking = state;
	}

	public void setIsExpired(boolean state)
	{
		TVEFreePreviewManager.isExpired = state;
	}

	public void setToken(String token)
	{
		// Every null token, including the one set by the timer's onFinish, sends the expired
		// broadcast.
		if (token == null)
			TVEAuthHandlerMessageSender.sendPreviewServiceBroadcast("TVE_HANDLE_FREEPREVIEW_HAS_JUST_EXPIRED", null, null);
		this.token = token;
	}

	public void setDuration(int duration)
	{
		this.duration = duration;
	}

	public String getDeviceId()
	{
		return deviceId;
	}

	public void setStartDate(long date)
	{
		// Zero is allowed and is the initial value.
		if(date < 0)
		{
			throw new IllegalArgumentException("start date can't be less then 0");
		}
		this.startDate = date;
	}

	public long getStartDate()
	{
		return startDate;
	}

	public Context getManagerContext()
	{
		return mContext;
	}


	public static void setPrewievDuration(int duration)
	{
		TVEFreePreviewManager.FREE_PREVIEW_DURATION = duration;
	}

	public static void setAvailable(boolean isAvailable)
	{
		TVEFreePreviewManager.isAvailable = isAvailable;
	}

	public static boolean isAvailable()
	{
		return isAvailable;
	}

	public String getFPDuration(boolean isShortText)
	{
		// Duration is treated as seconds and cut to whole hours: 7200 gives "2-hour" or "2 hours",
		// 5400 gives "1 hour", and under 3600 gives "0 hour".
		int hours = TVEFreePreviewManager.FREE_PREVIEW_DURATION / 3600;
		return (isShortText) ? hours + "-hour" : hours + ((hours > 1) ? " hours" : " hour");
	}

	public String getFPDuration(boolean spaced, boolean isNumValue)
	{
		int hours = TVEFreePreviewManager.FREE_PREVIEW_DURATION / 3600;
		// 7200 gives "2-" when spaced and "2" otherwise.
		return (spaced) ? hours + "-" : String.valueOf(hours);
	}

	public String getToken()
	{
		return token;
	}

	public void setTimer(CountDownTimer timer)
	{
		// Cancels the old timer so only one can count down and expire the session.
		if(this.timer != null)
		{
			this.timer.cancel();
		}
		// Throws ClassCastException unless the timer is an FPSCountdownTimer.
		this.timer = (FPSCountdownTimer) timer;
	}

	public void startTimer()
	{
		if(timer != null)
		{
			timer.start();
		}
	}

	public Integer getDuration()
	{
		// Gives 0 when no duration has been set.
		return this.duration != null ? duration.intValue() : 0;
	}

}
