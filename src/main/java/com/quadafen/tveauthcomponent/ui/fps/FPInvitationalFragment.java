/*
 * Shows a free-preview invitation whose text comes from a configured string with its "%duration"
 * placeholder filled by the duration from TVEFreePreviewManager. The get-pass button is wired in
 * onActivityCreated, once the view exists. It sends a local broadcast with action
 * "FPLoginFragmentLoad" and no extras. The fragment loads nothing itself; any receiver registered
 * for that action decides what happens next.
 */
package com.quadafen.tveauthcomponent.ui.fps;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.quadafen.tveauthcomponent.R;
import com.quadafen.tveauthcomponent.freepreview.fps.TVEFreePreviewManager;
import com.quadafen.tveauthcomponent.utils.TVEConfigUtils;

public class FPInvitationalFragment extends Fragment {

    private static final String LOG_TAG = FPInvitationalFragment.class.getSimpleName();

    private View fragmentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(LOG_TAG, "TVELearnMoreFragment onCreateView");
        fragmentView = inflater.inflate(R.layout.fp_invitation_fragment, container, false);

        // getFPDuration is called with true, and its result fills the "%duration" placeholder of
        // the configured invitational text.
        TVEFreePreviewManager freePreviewManager = TVEFreePreviewManager.getInstance(getActivity());
        ((TextView) fragmentView.findViewById(R.id.invitational_text)).setText(
                TVEConfigUtils.getStringConfigResourceWithParams(
                        getActivity(), R.string.freePreviewInvitationalText, "%duration", freePreviewManager.getFPDuration(true)));

        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Looks the button up in fragmentView, so it relies on onCreateView having run; the button
        // is optional in the layout.
        Button getViewPassBtn = (Button) fragmentView.findViewById(R.id.getViewPassBtn);
        if (getViewPassBtn != null) {
            getViewPassBtn.setOnClickListener(getViewPassListener);
        }
    }

    private View.OnClickListener getViewPassListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // A local broadcast reaches only receivers in this app process that are registered for
            // this action.
            Intent intent = new Intent("FPLoginFragmentLoad");
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(LOG_TAG, "TVELearnMoreFragment onDestroyView");
        // Drops the inflated view so the fragment holds no reference to it after teardown.
        fragmentView = null;
    }
}
