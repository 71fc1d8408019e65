/*
 * Shows the free-preview success screen for the provider picked earlier. onCreateView finds that
 * provider in the free-preview manager's social list, by id or, when no id was passed, by name. It
 * then sets the whitelist and sharing flags and fills in the title, text, logo and footer.
 * onResume reads those flags to show the share, tweet and email buttons, and starts a one-second
 * countdown while the preview runs; onPause cancels it. Since the flags and currentMvpd are set
 * only in onCreateView, the buttons and click handlers depend on that call running first.
 */
package com.quadafen.tveauthcomponent.ui.fps;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.quadafen.tveauthcomponent.R;
import com.quadafen.tveauthcomponent.freepreview.fps.TVEFreePreviewManager;
import com.quadafen.tveauthcomponent.freepreview.fps.ui.TVEFreePreviewPhoneUiManager;
import com.quadafen.tveauthcomponent.freepreview.fps.ui.TVEFreePreviewTabletUiManager;
import com.quadafen.tveauthcomponent.model.MvpdExt;
import com.quadafen.tveauthcomponent.model.MvpdSocial;
import com.quadafen.tveauthcomponent.ui.listeners.LearnMoreOnClickListener;
import com.quadafen.tveauthcomponent.utils.TVEAuthHandlerMessageSender;
import com.quadafen.tveauthcomponent.utils.TVECommonUtils;
import com.quadafen.tveauthcomponent.utils.TVEConfigUtils;
import com.quadafen.tveauthcomponent.utils.TVEOnScreenCountdownTimer;

import java.util.ArrayList;

public class FPSuccessFragment extends Fragment {

	private TVEFreePreviewManager fpManager;
	private TVEOnScreenCountdownTimer timer;
	
	/**
	 * Placeholder tokens that getStringConfigResourceWithParams replaces inside configured
	 * strings; the "%mvpdDisplayName" literal later in onCreateView is the same token written out.
	 */
	private static final String MVPD_DISPLAY_NAME = "%mvpdDisplayName";
	private static final String MVPD_TWITTER_ID = "%twitterId";

	private static final String LOG_TAG = FPSuccessFragment.class.getSimpleName();
	private View fragmentView;
	private MvpdSocial currentMvpd;

	// logic fields indicating whether user was successfully logged in a
	// suitable provider and if it's possible to share logging-in as a social
	// action
	private boolean 
			isListedInWhitelist = false,
			isFacebookIdAvailable = false,
			isTwitterIdAvailable = false,
			isEmailAvailable = false,
			isSharingAvailable = false,
			isTablet=false;
	/**
	 * Kept as fields because updateButtons, run from onResume, changes their visibility after
	 * onCreateView has looked them up.
	 */
	private Button shareBtn, tweetBtn, emailBtn;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		Log.i(LOG_TAG, "onCreateView");

		fragmentView = inflater.inflate(R.layout.fp_success_fragment, container, false);
		isTablet=TVECommonUtils.isTablet(getActivity());
		
		String requestorId = TVEConfigUtils.getStringConfigResource(getActivity(), R.string.requestorID);
		// The id takes priority; the name is only compared when the id argument is null.
		String selectedProviderId = getArguments().getString("selectedProviderId");
		String selectedProviderName = getArguments().getString("selectedProviderName");
		String logoUrl=null;

		fpManager = TVEFreePreviewManager.getInstance(getActivity());

		// The loop never breaks, so if several entries match, the last one wins. A logo URL is
		// only looked up on the id path, so matching by name leaves logoUrl null.
		for (MvpdSocial mvpd : fpManager.getSocialArrayList()) {
			if (selectedProviderId != null) {
				if (selectedProviderId.equalsIgnoreCase(mvpd.getId())) {
					currentMvpd = mvpd;
					logoUrl=findLogoById(selectedProviderId);
				}
			} else {
				if (selectedProviderName.equalsIgnoreCase(mvpd.getName())) {

					currentMvpd = mvpd;
				}
			}
			
		}
		// The "adobe" id sets the two flags directly and skips updateLogicFields, so the Facebook,
		// Twitter and email flags stay false and updateButtons shows no button even though sharing
		// is marked available.
		if ("adobe".equalsIgnoreCase(selectedProviderId)) {
			isSharingAvailable = true;
			isListedInWhitelist = true;
		}
		else
		{
			updateLogicFields();
		}

		ImageButton learnMore = (ImageButton) fragmentView.findViewById(R.id.learn_more_btn);
		// findViewById returns null when the inflated layout has no such view, hence the checks
		// here and below.
		if(learnMore!=null){
            learnMore.setOnClickListener(new LearnMoreOnClickListener(getActivity()));
		}
		
		TextView title = (TextView) fragmentView.findViewById(R.id.fp_success_title);
		TextView text = (TextView) fragmentView.findViewById(R.id.fp_success_text);
		TextView remainedTimeTv=(TextView) fragmentView.findViewById(R.id.fp_remained_time_text);
		Button watch = (Button) fragmentView.findViewById(R.id.fp_success_explore);
		shareBtn = (Button) fragmentView.findViewById(R.id.fp_success_fb_btn);
		tweetBtn = (Button) fragmentView.findViewById(R.id.fp_success_twitter_btn);
		emailBtn = (Button) fragmentView.findViewById(R.id.fp_success_email_btn);

		watch.setOnClickListener(btnExploreOnClickListener);
		
		// The "%duration" token in the title is replaced with fpManager.getFPDuration(true).
		title.setText(TVEConfigUtils.getStringConfigResourceWithParams(getActivity(), R.string.fpSuccessTitle, "%duration",
				 fpManager.getFPDuration(true)));
		// add correct description according to what kind of text is suitable
		// for Not Logged/Logged event
		if (isListedInWhitelist) {
			ImageView image = (ImageView) fragmentView.findViewById(R.id.logo);
			if(image!=null)
			{
				image.setVisibility(View.VISIBLE);
				// logoUrl is null here when the provider was matched by name or has no entry in
				// the "mvpd_data" argument.
				ImageLoader.getInstance().displayImage(logoUrl,image);
			}
			
			String textString = null;

			// The phone wording is used only on a non-tablet whose requestor id is neither of the
			// two listed; every other case falls to the tablet wording.
			if (!isTablet && !"comedycentral".equalsIgnoreCase(requestorId) && !"bet".equalsIgnoreCase(requestorId)) {
				textString = 
						TVEConfigUtils.getStringConfigResourceWithParams(getActivity(), R.string.fpActiveProviderSuccessText, 
								MVPD_DISPLAY_NAME, currentMvpd.getName());
			} else {
				textString = 
						TVEConfigUtils.getStringConfigResourceWithParams(getActivity(), R.string.fpActiveProviderSuccessTextTablet, 
								MVPD_DISPLAY_NAME, currentMvpd.getName());
			}
			text.setText(textString);
		} else {
			// Only on the non-whitelisted path, and only for these four requestor ids, the divider
			// is hidden.
			if("vh1".equalsIgnoreCase(requestorId)||"mtv".equalsIgnoreCase(requestorId)||"logo".equalsIgnoreCase(requestorId)
					||"cmt".equalsIgnoreCase(requestorId)){
				View divider = fragmentView.findViewById(R.id.divider);
				if(null!=divider)
				{
					divider.setVisibility(View.GONE);
				}	
			}
			text.setText(TVEConfigUtils.getStringConfigResourceWithParams(getActivity(), 
                                                                             R.string.fpSuccessText,
                                                                             "%mvpdDisplayName",
                                                                             currentMvpd.getName()));
			TextView fp_text = (TextView) fragmentView.findViewById(R.id.fp_text);
			if(null!=fp_text)
			{
				fp_text.setVisibility(View.VISIBLE);
			}	
		}
		
		// The footer is drawn only when the free-preview service reports availability; scenario 2
		// is the success screen.
		if(TVEFreePreviewManager.isAvailable())
		{
			// footer scenario 2: success screen
			(TVECommonUtils.isTablet(getActivity()) ? new TVEFreePreviewTabletUiManager()
					: new TVEFreePreviewPhoneUiManager()).updateFooter(fragmentView, 2);
		}
		
		return fragmentView;
	}

	/**
	 * The loggedWith argument picks at most one social button, and only when the matching id was
	 * found non-empty; the email button is decided on its own. For example, "Twitter" with a
	 * Twitter id and an email shows the tweet and email buttons and leaves the Facebook one
	 * hidden.
	 */
	private void updateButtons() {
		if (isSharingAvailable) {
			String authWith = getArguments().getString("loggedWith");
			
			if ("Facebook".equals(authWith) && isFacebookIdAvailable) {
				shareBtn.setVisibility(View.VISIBLE);
				shareBtn.setOnClickListener(facebookShareOnClick);
				
			} else if ("Twitter".equals(authWith) && isTwitterIdAvailable) {
				tweetBtn.setVisibility(View.VISIBLE);
				tweetBtn.setOnClickListener(makeTweetOnClick);				
				
			} else if ("Flux".equals(authWith)){
				
			}

			if (isEmailAvailable) {
				emailBtn.setVisibility(View.VISIBLE);
				emailBtn.setOnClickListener(writeEmailOnClick);
			}

		}
	}

	/**
	 * Flags are only ever switched on, never reset. Each id counts only when it is non-null and
	 * non-empty. The whitelist flag comes from isActive, independently of whether sharing is
	 * allowed.
	 */
	private void updateLogicFields() {
		
		if (currentMvpd.isSharingAvailable()) {
			isSharingAvailable = true;

			if(currentMvpd.getFacebookId()!=null&&!"".equals(currentMvpd.getFacebookId())) {
				isFacebookIdAvailable = true;
			}

			if(currentMvpd.getTwitterId()!=null&&!"".equals(currentMvpd.getTwitterId())) {
				isTwitterIdAvailable = true;
			}

			if(currentMvpd.getEmail()!=null&&!"".equals(currentMvpd.getEmail())) {
				isEmailAvailable = true;
			}
		}
			
		if (currentMvpd.isActive()) {
			isListedInWhitelist = true;
		}
	}

	private View.OnClickListener facebookShareOnClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// getApplicationInfo throws NameNotFoundException when the package is not installed,
			// which sends control to the browser fallback below.
			try {
				// throws if the Facebook app is not installed
				getActivity().getPackageManager().getApplicationInfo(
						"com.facebook.katana", 0);

				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("facebook:/wall"));
				
				Log.i(LOG_TAG, "opening facebook app");
				startActivity(intent);
				
			} catch (PackageManager.NameNotFoundException e) {
				
				Uri uri = Uri.parse("https://www.facebook.com/");
				
				Log.i(LOG_TAG, "opening facebook with browser");
				startActivity(new Intent(Intent.ACTION_VIEW, uri));
				
			}
		}
	};
	
	private View.OnClickListener makeTweetOnClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The tweet template has its "%twitterId" token replaced with the provider's Twitter
			// id; the whole message is then URI-encoded into the text query parameter.
			Uri uri = Uri.parse("https://twitter.com/intent/tweet?" + "text="+ Uri.encode(
                                    TVEConfigUtils.getStringConfigResourceWithParams(getActivity(),
                                                                                     R.string.fpTwitterMessage,
                                                                                     MVPD_TWITTER_ID,
                                                                                     currentMvpd.getTwitterId())));
				
			Log.i(LOG_TAG, "opening twitter");
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
		}
	};
	
	private View.OnClickListener writeEmailOnClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			String emailMessage = TVEConfigUtils.getStringConfigResourceWithParams(getActivity(),
                                                                         		   R.string.fpEmailMessage,
                                                                         		   MVPD_DISPLAY_NAME,
                                                                         		   currentMvpd.getName());

			 
			Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO);
			// Address, subject and body are each URI-encoded so that spaces and reserved
			// characters survive inside the mailto URI; the chooser then lets the user pick a mail
			// app.
			emailIntent.setData(Uri.parse("mailto:" + 
					  	Uri.encode(currentMvpd.getEmail()) +
					  	"?subject=" + 
					  	Uri.encode(getResources().getString(R.string.fpEmailSubject)) +
					  	"&body=" + 
					  	Uri.encode(emailMessage)
					 ));
			 
			Log.i(LOG_TAG, "opening email app");
			
			startActivity(Intent.createChooser(emailIntent, "Send mail via..."));
			
		}
	};

    private View.OnClickListener btnExploreOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
            // The argument 1 is passed through as it stands; its meaning lies with the message
            // sender.
            TVEAuthHandlerMessageSender.sendWatchNowPressedResponse(1);
        }
	};

	/**
	 * Deserializes each string in the "mvpd_data" argument and returns the logo URL of the first
	 * entry whose id matches case-insensitively. Any exception, including the one the loop throws
	 * when the list is absent, is logged and yields null, as does finding no match.
	 */
	private String findLogoById(String providerId) {
		ArrayList<String>mvpdsList_StringEntry = getArguments().getStringArrayList("mvpd_data");
		try {
			for(String mvpdEntry:mvpdsList_StringEntry)
			{
                MvpdExt mvpdExt = MvpdExt.deserialize(mvpdEntry);
				if(mvpdExt.getId().equalsIgnoreCase(providerId))
				{
					return mvpdExt.getLogoUrl();
				}
			}
			
		}
	    catch (Exception e) {
			Log.e(LOG_TAG, e.getMessage(), e);
		}
		
		return null;
	}

	@Override
	public void onResume() {
		super.onResume();
		
		Log.i(LOG_TAG, "onResume");

		updateButtons();
		
		if(TVEFreePreviewManager.isAvailable())
		{
			TVEFreePreviewManager freePreviewManager = TVEFreePreviewManager.getInstance(getActivity()); 
			// A timer runs only when the service has started, the preview is running now and the
			// user is not logged in with a provider. It counts down from the remaining
			// milliseconds in 1000 ms ticks and updates fragmentView.
			if(freePreviewManager.isServiceStarted()&&freePreviewManager.isFPSWorkingNow() && !freePreviewManager.isUserLoggedInWithProvider())
			{
				//Update TVE elements on screen
				timer=new TVEOnScreenCountdownTimer(freePreviewManager.getRemainedMillis(),
                                                    1000L,
                                                    0,
                                                    fragmentView);
				timer.start();
			}
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Cancelling and clearing the field stops ticks from reaching the view while paused; the
		// next onResume builds a fresh timer from the then-current remaining time.
		if(timer!=null)
		{
			timer.cancel();
			timer=null;
		}
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// Drops the reference to the destroyed view hierarchy; a later onCreateView inflates and
		// stores a new one.
		fragmentView=null;
	}
}
