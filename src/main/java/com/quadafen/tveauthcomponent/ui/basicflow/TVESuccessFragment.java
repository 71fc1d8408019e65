/*
 * Shows the success screen for a chosen provider. onActivityCreated reads the provider JSON from
 * the "provider" argument, shows its logo, fills the title and text from configured strings with
 * the provider's display name, and wires the done, logout, close, back and learn-more buttons.
 * Done and logout share one tap timestamp, so either is ignored within 300 ms of the last accepted
 * tap. Done reports a watch-now response and logout signs out. Close and back both send the shared
 * close broadcast, and onResume hides any progress dialog.
 */
package com.quadafen.tveauthcomponent.ui.basicflow;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.adobe.adobepass.accessenabler.utils.Log;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.quadafen.adobepass.TVEAdobePass;
import com.quadafen.tveauthcomponent.R;
import com.quadafen.tveauthcomponent.model.MvpdExt;
import com.quadafen.tveauthcomponent.ui.listeners.LearnMoreOnClickListener;
import com.quadafen.tveauthcomponent.utils.TVEAuthHandlerMessageSender;
import com.quadafen.tveauthcomponent.utils.TVEAuthUtils;
import com.quadafen.tveauthcomponent.utils.TVEConfigUtils;
import com.quadafen.tveauthcomponent.utils.TVEOverlaysInteractionUtils;

/**
 * A Fragment that pops up the success screen
 * 
 */
public class TVESuccessFragment extends Fragment 
{
	private static final String LOG_TAG = TVESuccessFragment.class.getSimpleName();
	private View fragmentView;
	/**
	 * Placeholder passed with the display name to the config helper, so that the configured title
	 * and text mention the chosen provider.
	 */
	private static final String MVPD_DISPLAY_NAME = "%mvpdDisplayName";
	
	// time of the last accepted button tap, used to ignore quick repeated taps
	private long lastButtonTapTime; 

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, 
			Bundle savedInstanceState) 
	{	
        Log.d(LOG_TAG,"TVESuccessFragment onCreateView");
        fragmentView = inflater.inflate(R.layout.tve_success, container, false);
        return fragmentView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) 
	{
		super.onActivityCreated(savedInstanceState);
        
        String selectedMvpdJson = getArguments().getString("provider");
        // If deserialization yields null, the logo, title and text steps below are all skipped.
        MvpdExt selectedMvpd = TVEAuthUtils.deserializeProvider(selectedMvpdJson);
        
        //set MVPD logo
        ImageView mvpdLogo = (ImageView)fragmentView.findViewById(R.id.tve_mvpd_logo);
        
        // This requestor ID from config selects per-brand behaviour below: two IDs keep the
        // layout's own title, and one of them also gets a parameterised body text.
        String requestorId = TVEConfigUtils.getStringConfigResource(getActivity(), R.string.requestorID);
		
        if (selectedMvpd != null && mvpdLogo!=null) {			
	        mvpdLogo.setVisibility(View.VISIBLE);
	        // The global ImageLoader fetches the logo URL into the view, so it must already have
	        // been initialised.
	        ImageLoader.getInstance().displayImage(selectedMvpd.getLogoUrl(), mvpdLogo);
        }
        
		//set up the learn more button listener
		ImageButton learnMoreBtn = (ImageButton) fragmentView.findViewById(R.id.learn_more_btn);
		if (learnMoreBtn != null) {
			learnMoreBtn.setOnClickListener(new LearnMoreOnClickListener(getActivity()));
		}
		
        //set the popup title
        TextView title = (TextView) fragmentView.findViewById(R.id.tve_success_title);	        
        // titleStr stays null without a provider, and the null check below then leaves the
        // layout's title unchanged.
        String titleStr = selectedMvpd != null ? TVEConfigUtils.getStringConfigResourceWithParams(getActivity(), R.string.successPopupTextTitle, MVPD_DISPLAY_NAME, selectedMvpd.getDisplayName()) : null;
        if (title != null && titleStr != null && 
        		!"bet".equalsIgnoreCase(requestorId) && 
        		!"comedycentral".equalsIgnoreCase(requestorId)) {			
			title.setText(titleStr);
		}
        
        //set the text
        TextView text = (TextView) fragmentView.findViewById(R.id.tve_success_text);       
        // Only one requestor ID gets body text here; for every other ID the layout's text stays.
        if ("bet".equalsIgnoreCase(requestorId) && selectedMvpd != null) {
        	String textStr = TVEConfigUtils.getStringConfigResourceWithParams(getActivity(), R.string.successPopupTextWhitelabelBet, MVPD_DISPLAY_NAME, selectedMvpd.getDisplayName());
        	text.setText(textStr);
        }
        
        //done button
        Button doneBtn = (Button) fragmentView.findViewById(R.id.btn_success_close);
        if (doneBtn != null) {
        	doneBtn.setOnClickListener(btnDoneOnClickListener);
        }
        
        //logout button
        Button logoutBtn = (Button) fragmentView.findViewById(R.id.btn_logout);
        if (logoutBtn != null) {
        	logoutBtn.setOnClickListener(btnLogoutOnClickListener);
        }
        
        // close button listener
        ImageButton closeBtn = ((ImageButton) fragmentView.findViewById(R.id.close_activity_btn));
        if (closeBtn != null) {
			closeBtn.setOnClickListener(closeActivityListener);
		}
        
        // back button
        ImageButton backBtn = (ImageButton) fragmentView.findViewById(R.id.back_btn);
		if (backBtn != null) {
			backBtn.setOnClickListener(closeActivityListener);
		}

	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// hide progress dialog
		TVEOverlaysInteractionUtils.hideProgressDialog();
	}
	
	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		
		fragmentView = null;
	}
	
	// logout button handler
	private View.OnClickListener btnLogoutOnClickListener = new View.OnClickListener() {
    	@Override
        public void onClick(View v) {
    		// Debounce: if the last accepted tap was at 5000 ms, a tap at 5200 ms (200 ≤ 300) is
    		// ignored, while one at 5400 ms is accepted and becomes the new baseline. The field
    		// starts at 0, so the first tap passes.
    		if (System.currentTimeMillis() - lastButtonTapTime > 300L) {

	    		// The timestamp is shared with the done handler, so a logout tap also blocks a
	    		// done tap within 300 ms, and the reverse holds too.
	    		lastButtonTapTime = System.currentTimeMillis();
	    		
	    		TVEAdobePass.getInstance().signOut();
    		}
        }
    };
    
    // done button handler
    private View.OnClickListener btnDoneOnClickListener = new View.OnClickListener() {
    	@Override
        public void onClick(View v) {
    		// Same 300 ms check against the shared timestamp as the logout handler.
    		if (System.currentTimeMillis() - lastButtonTapTime > 300L) {
	    		lastButtonTapTime = System.currentTimeMillis();
	    		TVEAuthHandlerMessageSender.sendWatchNowPressedResponse(0);
    		}
        }
    };
    private View.OnClickListener closeActivityListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The back button here also uses this listener, so back closes the whole flow instead
			// of popping the stack.
			Intent intent = new Intent("com.quadafen.tveauthcomponent.TVE_EVENT");
			intent.putExtra("TVE_INTENT_NAME", "TVE_CLOSE_BUTTON_WAS_PUSHED");
			LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
		}
    };
}
