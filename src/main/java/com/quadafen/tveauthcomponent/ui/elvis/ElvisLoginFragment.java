package com.quadafen.tveauthcomponent.ui.elvis;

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
import com.quadafen.tveauthcomponent.freepreview.SM4.SM4Mediator;
import com.quadafen.tveauthcomponent.ui.listeners.LearnMoreOnClickListener;
import com.quadafen.tveauthcomponent.utils.TVEAuthHandlerMessageSender;

/**
 * Lets the user pick Facebook, Twitter or provider login for the free preview. Each pick is
 * broadcast before its flow starts.
 */
public class ElvisLoginFragment extends Fragment {

    private static final String LOG_TAG = ElvisLoginFragment.class.getSimpleName();

    /**
     * Static, so it is shared by all instances. It gates only the Facebook and Twitter buttons;
     * the provider button ignores it.
     */
    public static boolean isButtonsClickable = true;
    /*
     * The view that represents this fragment, and all of its contents.
     *
     */
    private View fragmentView;

    private String selectedProviderId;

    private SM4Mediator socialMediator;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(LOG_TAG, "ElvisLoginFragment onCreateView()");
        fragmentView = inflater.inflate(R.layout.elvis_login_fragment, container, false);
        ImageButton mImgLearnMore = (ImageButton) fragmentView.findViewById(R.id.learn_more_btn);
        if (mImgLearnMore != null) {
            mImgLearnMore.setOnClickListener(new LearnMoreOnClickListener(getActivity()));
        }
        socialMediator = SM4Mediator.getInstance(getActivity());
        socialMediator.setSpecialPreview(true);
        // Requires arguments, as in ElvisFluxFragment. A missing key yields a null provider id,
        // which is passed on as is.
        selectedProviderId = this.getArguments().getString("selectedProviderId");

        // Add button listeners for every possible button shown on this fragment.
        ((Button) fragmentView.findViewById(R.id.fp_facebook_btn)).setOnClickListener(facebookLoginListener);
        ((Button) fragmentView.findViewById(R.id.fp_twitter_btn)).setOnClickListener(twitterLoginListener);
        ((Button) fragmentView.findViewById(R.id.fp_provider_btn)).setOnClickListener(loginWithBrandListener);

        //If a cancel text view is available, wire it up.
        TextView cancel = (TextView) fragmentView.findViewById(R.id.choose_another_provider);
        if (cancel != null) {
            cancel.setOnClickListener(returnToPicker);
        }

        return fragmentView;
    }


    @Override
    public void onDestroyView() {
        fragmentView = null;
        super.onDestroyView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Broadcasts the picked method and starts the login with Facebook procedure.
     */
    private View.OnClickListener facebookLoginListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The picked-method broadcast goes out before the login starts, so receivers learn the
            // method first.
            if (isButtonsClickable) {
                sendPreviewBroadcast("FACEBOOK");
                socialMediator.loginFacebook(selectedProviderId, null);
            }

        }
    };

    /**
     * Broadcasts the picked method and starts the login with twitter procedure.
     */
    private View.OnClickListener twitterLoginListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isButtonsClickable) {
                sendPreviewBroadcast("TWITTER");
                socialMediator.loginTwitter(selectedProviderId, null);
            }
        }
    };
	/**
	 * Broadcasts the picked method and asks for the flux fragment to be loaded
	 * to start the login with provider procedure.
	 */
	private View.OnClickListener loginWithBrandListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// No login starts here. The flux screen is requested instead, and the provider id
				// travels under the same key that ElvisFluxFragment reads from its arguments.
				sendPreviewBroadcast("BRAND");
				Intent loadFluxFrgmnt = new Intent("ElvisFluxFragmentLoad");
				loadFluxFrgmnt.putExtra("selectedProviderId", selectedProviderId);
				LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(loadFluxFrgmnt);
			}
	};

	/**
	 * Broadcast intent to move back to the mvpd picker.
	 */
	private View.OnClickListener returnToPicker = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Carries no extras; the receiver needs only the action.
			Intent intent = new Intent("TVEMvpdPickerFragmentLoad");
			LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
		}
	};

    /**
     * Broadcast via a local broadcaster receiver an intent that the user has selected
     * the given method.
     *
     * @param intentDataType the method that can be facebook, twitter, brand.
     */
    private void sendPreviewBroadcast(String intentDataType) {
        // intentDataType is one of "FACEBOOK", "TWITTER" or "BRAND", sent together with the
        // provider id.
        TVEAuthHandlerMessageSender.sendPreviewServiceBroadcast("TVE_HANDLE_ELVIS_PICKED_METHOD_MESSAGE",
                selectedProviderId, intentDataType);
    }
}
