/*
 * Handles taps on a learn-more button. When the tveLearnMoreFragmentIsEnabled config flag is set
 * (it defaults to false), it sends a local broadcast with the action "TVELearnMoreFragmentLoad"
 * for an in-app receiver. Otherwise it reports the press through TVEAuthHandlerMessageSender.
 */
package com.quadafen.tveauthcomponent.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.quadafen.tveauthcomponent.R;
import com.quadafen.tveauthcomponent.utils.TVEAuthHandlerMessageSender;
import com.quadafen.tveauthcomponent.utils.TVEConfigUtils;

public class LearnMoreOnClickListener implements View.OnClickListener {

    private Context mContext;

    public LearnMoreOnClickListener(Context context){
        mContext = context;
    }

    @Override
    public void onClick(View v) {
        if (TVEConfigUtils.getBooleanConfigResource(mContext, R.bool.tveLearnMoreFragmentIsEnabled, false))
        {
            Intent intent = new Intent("TVELearnMoreFragmentLoad");
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }
        else{
            TVEAuthHandlerMessageSender.sendLearnMorePressedResponse();
        }
    }
}
