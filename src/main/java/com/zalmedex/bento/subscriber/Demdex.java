package com.zalmedex.bento.subscriber;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.zalmedex.bento.api.Subscriber;
import com.zalmedex.bento.interfaces.ISubscriber;
import com.zalmedex.bento.lib.ADMSAudienceManager;
import com.zalmedex.bento.vo.ConfigSettings;
import com.zalmedex.bento.vo.Metadata;

import java.util.HashMap;

/**
 * Forwards Bento events to the ADMS audience manager.
 */
public class Demdex extends Subscriber implements ISubscriber {

    private static final String NAME = "Demdex";
    private ConfigSettings config;
    private Activity activity;
    private ADMSAudienceManager aam;

    /**
     * Tell Bento what callbacks to listen for
     */
    @Override
    public void onRegister() {
        registerOnConfig();
        registerOnAppLaunch();
        registerOnADMSDataReady();
        registerOnMetadata();
    }

    /**
     * Bento Event
     */
    @Override
    public void onConfig(ConfigSettings configSettings) {

        this.config = configSettings;
    }


    /**
     * Creates the audience manager when the app launches
     */
    @Override
    public void onAppLaunch(Context context) {
        Log.d("Demdex", "onAppLaunch");
        // Uses the config stored by onConfig, so the config event must come before app launch or
        // null is passed in.
        aam = new ADMSAudienceManager(context, config);

    }


    /**
     * When the ADMS Ready event is broadcast, the Demdex aam needs to be notified
     */
    @Override
    public void onADMSDataReady(HashMap<String,String> admsData ) {
        // aam exists only after onAppLaunch; ADMS data arriving before launch has nothing to be
        // forwarded to.
        aam.onADMSDataReady(admsData);
    }

    @Override
    public void onMetadata(Metadata metaData) {
        // Same precondition as ADMS data: metadata is forwarded only once onAppLaunch has created
        // aam.
        aam.setMetaData(metaData);

    }


}
