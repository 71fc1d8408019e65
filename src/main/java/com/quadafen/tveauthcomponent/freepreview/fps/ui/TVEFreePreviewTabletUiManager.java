/*
 * Fills the tablet footer of the free-preview screens using the same three states as the phone
 * version. It shows a not-started invite, a countdown for users without a provider login, or an
 * expired notice. Unlike the phone version, it never re-anchors the provider list or moves the
 * talk-to button once the preview has started. On the picker screen of an app whose requestorID is
 * "bet", it shows no invite. Static helpers swap the countdown between hours and seconds views.
 */
package com.quadafen.tveauthcomponent.freepreview.fps.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quadafen.tveauthcomponent.R;
import com.quadafen.tveauthcomponent.freepreview.fps.TVEFreePreviewManager;
import com.quadafen.tveauthcomponent.ui.basicflow.MvpdPickerFragment;
import com.quadafen.tveauthcomponent.utils.TVECommonUtils;
import com.quadafen.tveauthcomponent.utils.TVEConfigUtils;

import java.util.Calendar;

public class TVEFreePreviewTabletUiManager implements UIManagerInterface
{

	public static final long SEVEN_DAYS = 604800000; //24 * 7 * 3600 * 1000;

	@Override
	public void updateFooter(View rootView, int screenType)
	{
		TVEFreePreviewManager freePreviewMgr = TVEFreePreviewManager.getInstance(rootView.getContext());

		if(!TVECommonUtils.computeIsFooterActual(freePreviewMgr, Calendar.SATURDAY))
		{
			return;
		}

		RelativeLayout container;

		if ( !freePreviewMgr.isFPSWorkingNow() && !freePreviewMgr.isServiceStarted())
		{
			// This compares the configured requestorID with "bet", ignoring case.
			boolean betIsAPP = "bet".equalsIgnoreCase(TVEConfigUtils.getStringConfigResource(rootView.getContext(), R.string.requestorID));

			container = (RelativeLayout) rootView.findViewById(R.id.fp_picker_container);
			if(container != null)
			{
				// Returning here exits the whole method. The later blocks could not run in the
				// not-started state anyway.
				if(betIsAPP && screenType == PICKER_SCREEN)
				{
					return;
				}

				container.setVisibility(View.VISIBLE);
				String text = null;
				String button_label = null;
				// When the provider-not-listed screen shows the invite, it hides the extra text
				// and the talk-to button, but only if both are found.
				if(screenType == PROVIDER_NOT_LISTED_SCREEN)
				{
					text = TVEConfigUtils.getStringConfigResourceWithParams(rootView.getContext(), R.string.inviteTextProviderNotListed, "%hour",
							freePreviewMgr.getFPDuration(false, true));
					button_label = TVEConfigUtils.getStringConfigResourceWithParams(rootView.getContext(), R.string.inviteButtonTextProviderNotListed, "%hour",
							freePreviewMgr.getFPDuration(false, true));
					TextView dSeeProviderTxt = (TextView) rootView.findViewById(R.id.tve_dont_see_provider_extra_text);
					Button dSeeProviderBtn = (Button) rootView.findViewById(R.id.talk_to_bet_btn);
					if (dSeeProviderTxt != null && dSeeProviderBtn != null)
					{
						dSeeProviderTxt.setVisibility(View.GONE);
						dSeeProviderBtn.setVisibility(View.GONE);
					}
				} else
				{
					text = TVEConfigUtils.getStringConfigResourceWithParams(rootView.getContext(), R.string.inviteText, "%hour",
							freePreviewMgr.getFPDuration(false, true));
					button_label = TVEConfigUtils.getStringConfigResourceWithParams(rootView.getContext(), R.string.inviteButtonText, "%hour",
							freePreviewMgr.getFPDuration(false, true));

				}

				// There are no null checks, so the layout must contain fp_text and fp_start_button
				// alongside the container.
				TextView mTextView = (TextView) rootView.findViewById(R.id.fp_text);

				mTextView.setText(text);

				Button mButton = (Button) rootView.findViewById(R.id.fp_start_button);
				mButton.setText(button_label);
				mButton.setOnClickListener(MvpdPickerFragment.onStartFPClick);

			}
		}

		if (freePreviewMgr.isFPSWorkingNow() && freePreviewMgr.isServiceStarted())
		{
			// A provider login suppresses the countdown even while the preview runs.
			if( !freePreviewMgr.isUserLoggedInWithProvider())
			{
				container = (RelativeLayout) rootView.findViewById(R.id.fp_show_container);
				if(container != null)
				{
					container.setVisibility(View.VISIBLE);

					TextView hoursTxt = (TextView) rootView.findViewById(R.id.fp_remained_time_hours);
					TextView minutesTxt = (TextView) rootView.findViewById(R.id.fp_remained_time_minutes);

					minutesTxt.setText(freePreviewMgr.getRemainedMinutes());
					hoursTxt.setText(freePreviewMgr.getRemainedHours());
				}
			}
		}

		if ( !freePreviewMgr.isFPSWorkingNow() && freePreviewMgr.isServiceStarted())
		{
			View tv = rootView.findViewById(R.id.fp_expired_text);

			if(tv != null)
			{
				// Only the notice becomes visible. No layout rules change here.
				tv.setVisibility(View.VISIBLE);
			}
		}
	}


	/**
	 * Both containers must exist in root, or a NullPointerException is thrown.
	 */
	public static void hideHoursShowSeconds(View root)
	{
		RelativeLayout hoursLayout = (RelativeLayout) root.findViewById(R.id.hours_container);
		RelativeLayout secondsLayout = (RelativeLayout) root.findViewById(R.id.seconds_container);

		hoursLayout.setVisibility(View.GONE);
		secondsLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * This swaps the hour-minute divider for the minute-second divider, with no null checks.
	 */
	public static void hideHoursDivivderShowSecondsDivider(View root)
	{
		TextView hoursDivider = (TextView) root.findViewById(R.id.fp_hour_minute_div);
		TextView secondsDivider = (TextView) root.findViewById(R.id.fp_minute_second_div);

		hoursDivider.setVisibility(View.GONE);
		secondsDivider.setVisibility(View.VISIBLE);
	}

	/**
	 * Only views that are currently VISIBLE are set to GONE. An INVISIBLE container or divider
	 * stays INVISIBLE.
	 */
	public static void hideHours(View root)
	{
		RelativeLayout hoursLayout = (RelativeLayout) root.findViewById(R.id.hours_container);
		TextView hoursDivider = (TextView) root.findViewById(R.id.fp_hour_minute_div);

		if(hoursLayout.getVisibility() == View.VISIBLE)
		{
			hoursLayout.setVisibility(View.GONE);
		}

		if(hoursDivider.getVisibility() == View.VISIBLE)
		{
			hoursDivider.setVisibility(View.GONE);
		}

	}
}
