/*
 * Fills the phone footer of the free-preview screens from the shared manager's state. It shows one
 * of three things: an invite with a start button, a running hours-and-minutes countdown for users
 * not signed in with a provider, or an expired notice. On the picker screen it also anchors the
 * provider list above the footer it shows. On the provider-not-listed screen it hides the talk-to
 * button or pushes it down. Nothing changes unless TVECommonUtils.computeIsFooterActual, given
 * Saturday, returns true.
 */
package com.quadafen.tveauthcomponent.freepreview.fps.ui;

import android.util.TypedValue;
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

public class TVEFreePreviewPhoneUiManager implements UIManagerInterface
{

	@Override
	public void updateFooter(View rootView, int screenType)
	{
		TVEFreePreviewManager freePreviewMgr = TVEFreePreviewManager.getInstance(rootView.getContext());

		// Returning here leaves every footer view with the visibility it already had.
		if(!TVECommonUtils.computeIsFooterActual(freePreviewMgr, Calendar.SATURDAY))
		{
			return;
		}

		RelativeLayout container;

		// Since isServiceStarted is isExpired or isWorking, and isFPSWorkingNow is working and not
		// expired, the three blocks never overlap. Not expired and not working means not started,
		// working and not expired means running, and expired alone means expired.
		if ( !freePreviewMgr.isFPSWorkingNow() && !freePreviewMgr.isServiceStarted())
		{
			container = (RelativeLayout) rootView.findViewById(R.id.fp_picker_container);
			if(container != null)
			{
				if(screenType == PICKER_SCREEN)
				{
					// The ABOVE rule on mvpdLayoutContainer keeps the provider list from
					// overlapping the invite container.
					displayBelowPicker(rootView, NOT_STARTED_BELOW);
				}

				container.setVisibility(View.VISIBLE);
				String text = null;
				String button_label = null;
				if(screenType == PROVIDER_NOT_LISTED_SCREEN)
				{
					// The hours-only duration replaces "%hour", so a FREE_PREVIEW_DURATION of
					// 14400 seconds inserts "4".
					text = TVEConfigUtils.getStringConfigResourceWithParams(rootView.getContext(), R.string.inviteTextProviderNotListed, "%hour",
							freePreviewMgr.getFPDuration(false, true));
					button_label = TVEConfigUtils.getStringConfigResourceWithParams(rootView.getContext(), R.string.inviteButtonTextProviderNotListed, "%hour",
							freePreviewMgr.getFPDuration(false, true));
					TextView dSeeProviderTxt = (TextView) rootView.findViewById(R.id.tve_dont_see_provider_extra_text);
					Button dSeeProviderBtn = (Button) rootView.findViewById(R.id.talk_to_bet_btn);
					// Both views must be found before either one is hidden.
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

				// fp_text and fp_start_button are used without null checks, so any layout holding
				// fp_picker_container must also hold them.
				TextView mTextView = (TextView) rootView.findViewById(R.id.fp_text);

				mTextView.setText(text);

				Button mButton = (Button) rootView.findViewById(R.id.fp_start_button);
				mButton.setText(button_label);
				mButton.setOnClickListener(MvpdPickerFragment.onStartFPClick);

			}
		}

		if (freePreviewMgr.isFPSWorkingNow() && freePreviewMgr.isServiceStarted())
		{
			// Users already signed in with a provider get no countdown footer.
			if( !freePreviewMgr.isUserLoggedInWithProvider())
			{
				container = (RelativeLayout) rootView.findViewById(R.id.fp_show_container);
				if(container != null)
				{
					container.setVisibility(View.VISIBLE);

					TextView hoursTxt = (TextView) rootView.findViewById(R.id.fp_remained_time_hours);
					TextView minutesTxt = (TextView) rootView.findViewById(R.id.fp_remained_time_minutes);

					// The manager pads single digits, so 4 hours shows as "04". Seconds are not
					// shown here.
					hoursTxt.setText(freePreviewMgr.getRemainedHours());
					minutesTxt.setText(freePreviewMgr.getRemainedMinutes());

					if(screenType == PICKER_SCREEN)
					{
						displayBelowPicker(rootView, STARTED_BELOW);
					}

					if(screenType == PROVIDER_NOT_LISTED_SCREEN)
					{
						Button dSeeProviderBtn = (Button) rootView.findViewById(R.id.talk_to_bet_btn);

						if (dSeeProviderBtn != null)
						{
							// 40 dp is converted to pixels using the display density. The cast
							// needs the button's parent to be a RelativeLayout.
							int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, rootView.getResources().getDisplayMetrics());
							RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) dSeeProviderBtn.getLayoutParams();
							lp.setMargins(0, margin, 0, 0);
							dSeeProviderBtn.requestLayout();
						}
					}
				}
			}
		}

		// This is the expired state, where isExpired is true whatever isWorking holds.
		if ( !freePreviewMgr.isFPSWorkingNow() && freePreviewMgr.isServiceStarted())
		{
			View tv = rootView.findViewById(R.id.fp_expired_text);

			if(tv != null)
			{
				if(screenType == PICKER_SCREEN && tv != null)
				{
					displayBelowPicker(rootView, EXPIRED_BELOW);
				}

				if(screenType == PROVIDER_NOT_LISTED_SCREEN)
				{
					Button dSeeProviderBtn = (Button) rootView.findViewById(R.id.talk_to_bet_btn);

					if (dSeeProviderBtn != null)
					{
						int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, rootView.getResources().getDisplayMetrics());
						RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) dSeeProviderBtn.getLayoutParams();
						lp.setMargins(0, margin, 0, 0);
						dSeeProviderBtn.requestLayout();
					}
				}

				tv.setVisibility(View.VISIBLE);
			}
		}
	}


	/**
	 * RelativeLayout keeps one anchor per rule verb, so each call replaces the previous ABOVE
	 * target. An unknown viewType leaves the params as they were but still reapplies them.
	 */
	protected static void displayBelowPicker(View rootView, int viewType)
	{
		View view = rootView.findViewById(R.id.mvpdLayoutContainer);
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();

		switch (viewType)
		{
			case NOT_STARTED_BELOW:
				lp.addRule(RelativeLayout.ABOVE, R.id.fp_picker_container);
				break;
			case EXPIRED_BELOW:
				lp.addRule(RelativeLayout.ABOVE, R.id.fp_expired_text);
				break;
			case STARTED_BELOW:
				lp.addRule(RelativeLayout.ABOVE, R.id.fp_show_container);
				break;
		}

		view.setLayoutParams(lp);
	}

}
