/*
 * Passes Bento lifecycle callbacks on to comScore. onRegister subscribes to config, activity
 * create, resume and pause. Config sets the customer ID, and activity create supplies the context
 * and starts tracking. Foreground changes are deduplicated with a flag.
 */
package com.quadafen.android.comedycentral;

import android.app.Activity;
import android.util.Log;

import com.comscore.analytics.comScore;
import com.zalmedex.bento.api.Subscriber;
import com.zalmedex.bento.interfaces.ISubscriber;
import com.zalmedex.bento.vo.ConfigSettings;

public class Comscore extends Subscriber implements ISubscriber {
    private static final String TAG = "Comscore";
    /**
     * Starts false, so a resume before any pause does nothing. For example, pause, pause, resume
     * sends one exit and one enter.
     */
    private boolean isPaused;

    @Override
    public void onRegister() {
        Log.d(TAG, "comscore onActivityCreate");
        registerOnConfig();
        registerOnActivityCreate();
        registerOnActivityResume();
        registerOnActivityPause();
    }

    @Override
    public void onConfig(ConfigSettings config) {
        Log.d(TAG, "comscore onConfig");
        // The customer C2 value comes from the config's primary comScore ID.
        comScore.setCustomerC2(config.comScorePrimaryID);
        comScore.setPublisherSecret("YOUR_COMSCORE_PUBLISHER_SECRET");
    }

    @Override
    public void onActivityCreate(Activity activity) {
        Log.d(TAG, "comscore onActivityCreate");
        comScore.setAppContext(activity.getApplicationContext());
        comScore.start();
    }

    public void onActivityResume() {
        if (isPaused){
            Log.d(TAG, "comscore onActivityResume");
            comScore.onEnterForeground();
            isPaused = false;
        }
    }

    public void onActivityPause() {
        if (!isPaused) {
            Log.d(TAG, "comscore onActivityPause");
            comScore.onExitForeground();
            isPaused = true;
        }


    }

}
