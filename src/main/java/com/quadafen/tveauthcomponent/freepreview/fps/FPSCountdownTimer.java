/*
 * Counts down one free-preview session on Android's CountDownTimer and keeps the latest remaining
 * milliseconds, which the manager splits into hour, minute and second strings. When the count
 * ends, it marks the manager expired and clears its token, which sends the expiry broadcast.
 */
package com.quadafen.tveauthcomponent.freepreview.fps;

import android.os.CountDownTimer;

public class FPSCountdownTimer extends CountDownTimer
{
	private TVEFreePreviewManager manager;
	private long millsRemained;

	public FPSCountdownTimer(long millisInFuture, long countDownInterval, TVEFreePreviewManager manager)
	{
		super(millisInFuture, countDownInterval);
		this.manager = manager;
	}

	@Override
	public void onTick(long millsRemained)
	{
		this.millsRemained = millsRemained;
	}

	@Override
	public void onFinish()
	{
		this.manager.setIsExpired(true);
		this.manager.setToken(null);
		this.millsRemained = 0;
	}

	public String getHours()
	{
		// Subtracting 1 ms makes an exact hour count as the hour below it. For 3,600,000 ms this
		// gives 0 hours, so minutes work out to 60 and are clamped to 59, and seconds do the same,
		// showing 0:59:59.
		return this.millsRemained > 0 ? String.valueOf((this.millsRemained - 1) / (1000 * 60 * 60)) : "0";
	}

	public String getMinutes()
	{
		String minutes = "0";
		if (this.millsRemained > 0)
		{
			long time = (this.millsRemained / 1000 - Integer.valueOf(getHours()).intValue() * 60 * 60) / 60;
			minutes = String.valueOf((time == 60) ? 59 : time);
		}

		return minutes;
	}

	public String getSeconds()
	{
		String seconds = "0";
		if (this.millsRemained > 0)
		{
			long time = this.millsRemained / 1000 - (Integer.valueOf(getHours()).intValue() * 60 * 60 + Integer.valueOf(getMinutes()).intValue() * 60);
			seconds = String.valueOf((time == 60) ? 59 : time);
		}

		return seconds;
	}

	/**
	 * @return the millsRemained
	 */
	public long getMillsRemained()
	{
		return millsRemained;
	}


}
