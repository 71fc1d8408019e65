/*
 * Shows the learn-more screen. onCreateView inflates and keeps the layout, onViewCreated wires the
 * back button to the activity's back handling, and onActivityCreated wires Get Started to
 * broadcast a request to load the provider picker. Moving forward is left to whatever local
 * receiver handles that broadcast.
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
import android.widget.ImageButton;

import com.quadafen.tveauthcomponent.R;

/**
 * A Fragment showing the "learn more" screen
 * 
 */
public class TVELearnMoreFragment extends Fragment
{
	/**
	 * Held so onActivityCreated can find the Get Started button, and nulled in onDestroyView.
	 */
	private View fragmentView;

	private static final String LOG_TAG = TVELearnMoreFragment.class.getSimpleName();

	public TVELearnMoreFragment() {}

	/** Called to initially display the fragment. */
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) 
	{
		Log.d(LOG_TAG, "TVELearnMoreFragment onCreateView");
		// inflate fragment
		fragmentView = inflater.inflate(
				R.layout.learn_more_fragment,
				container, 
				false);

		return fragmentView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		// set up the "get started" button listener
		ImageButton getStartedBtn = (ImageButton) fragmentView.findViewById(R.id.get_started_btn);
		if (getStartedBtn != null) {
			getStartedBtn.setOnClickListener(getStartedListener);
		}
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		Log.d(LOG_TAG,"TVELearnMoreFragment onDestroyView");
		fragmentView = null;
	}

	// request the MVPD picker when Get Started button is pressed
	private View.OnClickListener getStartedListener = new View.OnClickListener(){
		@Override
		public void onClick(View view){
			// A bare action with no extras; nothing happens unless a receiver for it is registered
			// with LocalBroadcastManager.
			Intent intent = new Intent("TVEMvpdPickerFragmentLoad");
			LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
		}
	};

	// go back when back button is pressed
	private View.OnClickListener backButtonOnClick = new View.OnClickListener(){
		@Override
		public void onClick(View view) {
			// Hands off to the activity's back handling instead of popping the stack here, so the
			// activity decides where back leads.
			getActivity().onBackPressed();
		}
	};

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// onViewCreated runs after onCreateView, so the passed view is the same inflated layout
		// that fragmentView holds.
		ImageButton backBtn = (ImageButton) view.findViewById(R.id.back_btn);
		if (backBtn != null) {
			backBtn.setOnClickListener(backButtonOnClick);
		}
		super.onViewCreated(view, savedInstanceState);
	}
}
