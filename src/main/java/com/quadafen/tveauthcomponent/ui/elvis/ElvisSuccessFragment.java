/*
 * Shows the result screen after a free-preview login. When created, it reports authentication,
 * authorization and the token to the app, all under TVEElvisManager.SPECIAL_FREE_PREVIEW_MVPD. The
 * view has a watch-now button plus optional learn-more and sign-out buttons. While the fragment is
 * resumed, a local receiver listens for "EXECUTE_TRANSITION_TO_PICKER" and either broadcasts a
 * request to open the picker or asks for the sign-in page.
 */
package com.quadafen.tveauthcomponent.ui.elvis;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import com.quadafen.adobepass.TVEAdobePass;
import com.quadafen.tveauthcomponent.R;
import com.quadafen.tveauthcomponent.freepreview.elvis.TVEElvisManager;
import com.quadafen.tveauthcomponent.ui.listeners.LearnMoreOnClickListener;
import com.quadafen.tveauthcomponent.utils.TVEAuthHandlerMessageSender;
import com.quadafen.tveauthcomponent.utils.TVEOverlaysInteractionUtils;

import java.util.Iterator;

public class ElvisSuccessFragment extends Fragment {


    private static final String LOG_TAG = ElvisSuccessFragment.class.getSimpleName();

    private View fragmentView;

    /**
     * Created on the first onResume and reused after that, so onPause unregisters the same
     * instance that onResume registered.
     */
    private BroadcastReceiver transitionReceiver;
    private LocalBroadcastManager mLocalBrdcstMgr;


    /**
     * Reports to the app that the user pressed watch now.
     */
    private View.OnClickListener watchNowOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TVEAuthHandlerMessageSender.sendWatchNowPressedResponse(2);
        }
    };

    private View.OnClickListener signOutOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TVEAdobePass.getInstance().signOut();
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These reports run in onCreate, so they go out once per fragment instance, not each time
        // the view is recreated.
        super.onCreate(savedInstanceState);

        // Sending back the required info to app regarding authentication
        // and authorization success.
        TVEAuthHandlerMessageSender.sendAuthNCompletedResponse(1, TVEElvisManager.SPECIAL_FREE_PREVIEW_MVPD,
                TVEAdobePass.getInstance().getProviders());
        TVEAuthHandlerMessageSender.sendAuthZCompletedResponse(1, TVEElvisManager.SPECIAL_FREE_PREVIEW_MVPD,
                TVEAdobePass.getInstance().getProviders());
        // The token comes from the TVEElvisManager obtained with the current activity.
        TVEAuthHandlerMessageSender.sendAuthZWithTokenResponse(TVEElvisManager.SPECIAL_FREE_PREVIEW_MVPD,
                TVEElvisManager.getInstance(getActivity()).getToken(), TVEAdobePass.getInstance().getProviders());

        // Stored for onResume, onPause and the receiver; all three rely on this being set before
        // the fragment resumes.
        mLocalBrdcstMgr = LocalBroadcastManager.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(LOG_TAG, "ElvisSuccessFragment onCreateView()");
        // Hides the progress dialog before this fragment's view is inflated.
        TVEOverlaysInteractionUtils.hideProgressDialog();
        fragmentView = inflater.inflate(R.layout.elvis_success_fragment, container, false);

        ImageButton mImgLearnMore = (ImageButton) fragmentView.findViewById(R.id.learn_more_btn);
        if (mImgLearnMore != null) {
            mImgLearnMore.setOnClickListener(new LearnMoreOnClickListener(getActivity()));
        }

        ((Button) fragmentView.findViewById(R.id.elvis_success_btn)).setOnClickListener(watchNowOnClickListener);
        // The sign-out button may be absent from the layout; the watch-now button is used without
        // a null check.
        final Button signOutButton = (Button) fragmentView.findViewById(R.id.elvis_signout_btn);
        if (signOutButton != null) {
            signOutButton.setOnClickListener(signOutOnClickListener);
        }

        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (transitionReceiver == null) {
            transitionReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Stays false only when the child fragment list could not be read.
                    boolean childListAvailable = false;
                    try {
                        // Walks the child fragment list until its end or its first null entry; the
                        // only result used is whether getting or walking the list threw a
                        // NullPointerException.
                        Iterator<Fragment> iterator = getChildFragmentManager().getFragments().iterator();
                        while (iterator.hasNext() && iterator.next() != null) {
                        }
                        childListAvailable = true;

                    } catch (NullPointerException exception) {
                    }

                    // Example: if the child list was read without error,
                    // "OPEN_PICKER_FROM_ELVIS_SUCCESS" is broadcast locally; if reading it threw,
                    // TVEAdobePass is asked for the sign-in page instead.
                    if (childListAvailable) {
                        Intent pickIntent = new Intent("OPEN_PICKER_FROM_ELVIS_SUCCESS");
                        mLocalBrdcstMgr.sendBroadcast(pickIntent);
                    } else {
                        TVEAdobePass.getInstance().getSignInPage();
                    }
                }
            };
        }

        // Registered on every resume and paired with the unregister in onPause, so transitions are
        // handled only while the fragment is resumed.
        mLocalBrdcstMgr.registerReceiver(transitionReceiver,
                new IntentFilter("EXECUTE_TRANSITION_TO_PICKER"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // transitionReceiver is non-null here because onResume always creates it before
        // registering.
        mLocalBrdcstMgr.unregisterReceiver(transitionReceiver);
    }
}
