/*
 * Shows the screen for a user whose TV provider is not in the list. onCreateView inflates the
 * layout and wires the close, back and learn-more buttons, and onActivityCreated fills the title
 * and text from the arguments and wires the talk button. Close and talk clicks only send local
 * broadcasts, so a receiver registered elsewhere decides what happens, while back pops the back
 * stack directly. When free preview is available, the footer is updated on creation, and a
 * countdown timer runs from onResume to onPause while a preview runs for a user who has not logged
 * in with a provider.
 */
package com.quadafen.tveauthcomponent.ui.basicflow;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.quadafen.tveauthcomponent.R;
import com.quadafen.tveauthcomponent.freepreview.fps.TVEFreePreviewManager;
import com.quadafen.tveauthcomponent.freepreview.fps.ui.TVEFreePreviewPhoneUiManager;
import com.quadafen.tveauthcomponent.freepreview.fps.ui.TVEFreePreviewTabletUiManager;
import com.quadafen.tveauthcomponent.ui.listeners.LearnMoreOnClickListener;
import com.quadafen.tveauthcomponent.utils.TVECommonUtils;
import com.quadafen.tveauthcomponent.utils.TVEOnScreenCountdownTimer;

/**
 * A fragment shown when the user does not see their provider in the list
 * 
 */
public class TVEDontSeeProviderFragment extends Fragment 
{
	private static final String LOG_TAG = TVEDontSeeProviderFragment.class.getSimpleName();

	/**
	 * Root view kept so onActivityCreated and onResume can reach it after onCreateView, and
	 * cleared in onDestroyView so the destroyed hierarchy is not retained.
	 */
	private View fragmentView;	
	/**
	 * Argument keys read in onActivityCreated; if a key is missing, the layout's own text stays in
	 * place.
	 */
	private static final String TITLE = "title";
	private static final String TEXT = "text";

	/**
	 * Non-null only between onResume and onPause, and only while a free-preview countdown is
	 * shown.
	 */
	private TVEOnScreenCountdownTimer timer; 

	public TVEDontSeeProviderFragment() {}

	/** Called as fragment is initializing. */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
	}

	/** Called to initially display the fragment. */
	@Override
	public View onCreateView(
			LayoutInflater inflater, 
			ViewGroup container, 
			Bundle savedInstanceState) 
	{
		Log.d(LOG_TAG, "TVEDontSeeProviderFragment onCreateView");

		// inflate fragment
		fragmentView = inflater.inflate(
				R.layout.provider_not_listed,
				container, 
				false);

		// set click listener for close btn
		ImageButton closeBtn = ((ImageButton) fragmentView.findViewById(R.id.close_activity_btn));

		// Every lookup is null-checked, so a layout that lacks a given button still inflates and
		// works.
		if (closeBtn != null) {
			closeBtn.setOnClickListener(closeActivityListener);
		}

		// set click listener for back btn
		ImageButton backBtn = (ImageButton) fragmentView.findViewById(R.id.back_btn);
		if (backBtn != null) {
			backBtn.setOnClickListener(backButtonOnClick);
		}

		// set click listener for learn more btn
		ImageButton learnMoreBtn = (ImageButton) fragmentView.findViewById(R.id.learn_more_btn);
		if (learnMoreBtn != null) {
			learnMoreBtn.setOnClickListener(new LearnMoreOnClickListener(getActivity()));
		}

		// Tablets and phones get different footer managers, and the footer is touched only when
		// free preview is available.
		if (TVEFreePreviewManager.isAvailable()) {
			(TVECommonUtils.isTablet(getActivity())
					? new TVEFreePreviewTabletUiManager()
					: new TVEFreePreviewPhoneUiManager()).updateFooter(fragmentView, 4);
		}

		return fragmentView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) 
	{
		super.onActivityCreated(savedInstanceState);

		// set modal title
		TextView titleFld = (TextView) fragmentView.findViewById(R.id.tve_dont_see_provider_title);
		// getArguments() must be non-null, so the fragment has to be created with a Bundle even if
		// that Bundle lacks these keys.
		String title = getArguments().getString(TITLE);
		if (titleFld != null && title != null) {
			titleFld.setText(title);
		}

		// set modal text
		TextView text = (TextView) fragmentView.findViewById(R.id.tve_dont_see_provider_text);
		String textStr = getArguments().getString(TEXT);
		if (text != null && textStr != null) {
			text.setText(textStr);
		}

		// set talk button listener
		Button talkBtn = (Button) fragmentView.findViewById(R.id.talk_to_bet_btn);
		if (talkBtn != null) {
			talkBtn.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View view) 
				{
					// Sent as a bare action with no extras, unlike the close event, which uses the
					// shared event action plus a name extra.
					Intent intent = new Intent("TalkToBetButtonWasPushed");
					LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
				}
			});
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		if (TVEFreePreviewManager.isAvailable() == false) {
			return;
		}

		final TVEFreePreviewManager freePrevireManager = TVEFreePreviewManager.getInstance(getActivity());
		// All three conditions must hold: the service has started, a preview is running and the
		// user has no provider login. Otherwise no timer is created and onPause has nothing to
		// cancel.
		if (freePrevireManager.isServiceStarted() 
				&& freePrevireManager.isFPSWorkingNow() 
				&& freePrevireManager.isUserLoggedInWithProvider() == false) {

			long fpTimeMilli = freePrevireManager.getRemainedMillis();

			// Counts down the remaining preview time with a 1000 ms tick interval and draws into
			// fragmentView.
			timer = new TVEOnScreenCountdownTimer(fpTimeMilli, 1000L, 0, fragmentView);
			timer.start();
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		// Cancelling on pause stops ticks against a hidden view, and nulling the field lets the
		// next onResume start a fresh timer from the time then remaining.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		Log.d(LOG_TAG, "TVEDontSeeProviderFragment:onDestroyView");

		fragmentView = null;
	}

	// broadcast a close event when close button is pressed
	private View.OnClickListener closeActivityListener = new View.OnClickListener(){
		@Override
		public void onClick(View view) {
			// Close is signalled on the shared TVE_EVENT action with the event name in the
			// TVE_INTENT_NAME extra, the same shape TVESuccessFragment sends.
			Intent intent = new Intent("com.quadafen.tveauthcomponent.TVE_EVENT");
			intent.putExtra("TVE_INTENT_NAME", "TVE_CLOSE_BUTTON_WAS_PUSHED");
			LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
		}
	}; 

	// pop the back stack when back button is pressed
	private View.OnClickListener backButtonOnClick = new View.OnClickListener(){
		@Override
		public void onClick(View view) {
			// The pop runs synchronously, so the fragment is already removed before the log line.
			getFragmentManager().popBackStackImmediate();
			Log.i(LOG_TAG, "back button clicked");
		}
	}; 
}
