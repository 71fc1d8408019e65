/*
 * Asks the ELVIS check endpoint for this device's providers and folds each reported provider into
 * the shared TVEElvisManager state. generateUrl builds the request address from the production
 * flag, platform id, brand and device id. analyze then reads the reply, applies any fake overrides
 * from preferences, and records active, expired and logged-in providers. It then re-arms the
 * manager's timer and notifies the handler. One static instance is reused, and each getInstance
 * call swaps in the latest manager and handler, so the most recent caller receives the handler
 * message.
 */
package com.quadafen.tveauthcomponent.freepreview.actions;

import android.os.Handler;

import com.quadafen.tveauthcomponent.freepreview.actions.abstraction.AbstractAction;
import com.quadafen.tveauthcomponent.freepreview.actions.abstraction.IAction;
import com.quadafen.tveauthcomponent.freepreview.elvis.TVEElvisManager;
import com.quadafen.tveauthcomponent.freepreview.elvis.model.ElvisMvpd;
import com.quadafen.tveauthcomponent.model.gson.ElvisResponse;
import com.quadafen.tveauthcomponent.model.gson.ElvisResponseProvider;
import com.quadafen.tveauthcomponent.model.gson.IJSONResponse;

import java.util.List;

/**
 * Use this class to check is ELVIS service working correctly
 *
 */
public class ElvisCheckAction extends AbstractAction implements IAction {

    private TVEElvisManager manager;
    private static ElvisCheckAction instance;

    private ElvisCheckAction(TVEElvisManager manager) {
        this.manager = manager;
    }

    /**
     * A null handler is accepted and simply suppresses the completion message in analyze.
     */
    public static ElvisCheckAction getInstance(TVEElvisManager manager, Handler handler) {
        if (instance == null) {
            instance = new ElvisCheckAction(manager);
        } else {
            instance.manager = manager;
        }
        instance.handler = handler;
        return instance;
    }

    @Override
    public String generateUrl() {
        StringBuilder result = new StringBuilder();
        if (TVEElvisManager.IS_PRODUCTION) {
            result.append("https://api.freepreview.example/fpservice/special/");
        } else {
            result.append("https://api-qa.freepreview.example/fpservice/special/");
        }
        // No separator is inserted between PLATFORM_ID and the path segment, giving base +
        // PLATFORM_ID + "checkelvis?deviceType=tablet&requestorId=" + BRAND + "&uuid=" + device
        // id.
        result.append(TVEElvisManager.PLATFORM_ID).append("checkelvis?deviceType=tablet")
                .append("&requestorId=").append(TVEElvisManager.BRAND)
                .append("&uuid=").append(manager.getDeviceId());
        return result.toString();
    }

    @Override
    public void analyze(IJSONResponse response) {
        // Responses of any other type are ignored entirely: no state change, no timer restart and
        // no handler message.
        if (response instanceof ElvisResponse) {
            //create ELVIS classes from response
            ElvisResponse elvisResponse = (ElvisResponse) response;
            // Providers are parsed only on a case-insensitive "success" status; the timer and
            // handler steps below run whatever the status is, and an empty or null provider list
            // skips straight to them.
            if("success".equalsIgnoreCase(elvisResponse.getStatus())) {
                List<ElvisResponseProvider> provs = elvisResponse.getProviders();
                if (provs!=null && provs.size()>0) {
                    for (ElvisResponseProvider providerResponse : provs) {
                        ElvisMvpd elvisMvpd = new ElvisMvpd(providerResponse.getProviderId(),
                                providerResponse.getIsActive(),
                                providerResponse.getIsLoggedIn(),
                                providerResponse.getDuration());
                        // When the IS_ELVIS_FAKE preference is true, the server's active flag and
                        // duration are replaced by the manager's fake values, the duration scaled
                        // by 1000 (a fake value of 30 becomes 30000).
                        if(manager.getPrefsHelper().readBoolean("IS_ELVIS_FAKE", false)) {
                            elvisMvpd.setIsActive(Boolean.valueOf(manager.getFakeIsActive()));
                            elvisMvpd.setDuration(Long.valueOf(manager.getFakeDuration()) * 1000L);
                            manager.handleFake();
                        }
                        // A logged-in provider that the server reports inactive finishes ELVIS
                        // with true; this check is independent of the expiry check below, so one
                        // provider can trigger both finish calls, true first.
                        if(elvisMvpd.isLoggedIn() && !elvisMvpd.isActive()) {
                            manager.resolveElvisFinishState(true);
                        }
                        // Expiry is detected from the text form of the duration, so -5000 matches
                        // while 0 does not; this branch and the active branch are exclusive, so an
                        // expired logged-in provider is never added to the list even if active.
                        if(elvisMvpd.isLoggedIn() && elvisMvpd.getDuration().toString().startsWith("-")) {
                            //is logged in to elvis but elvisDuration expired
                            manager.resolveElvisFinishState(false);
                        } else if(elvisMvpd.isActive()) { //active mvpd is added to elvis mvpds list
                            manager.addToElvisMvpds(elvisMvpd);
                        }
                        // Logged-in state is recorded for every logged-in provider after the
                        // finish and list updates, with the token taken from the raw response
                        // rather than from the ElvisMvpd.
                        if (elvisMvpd.isLoggedIn()) {
                            manager.setLoggedInState(elvisMvpd, providerResponse.getToken());
                        }
                    }
                }
            }

            //set new timer if there is active one
            Long dur = manager.getDuration();
            // The timer restarts from the manager's stored duration, which may come from earlier
            // calls rather than this reply; null or non-positive durations leave the timer alone.
            if (dur != null && dur > 0) {
                manager.setNewTimerAndStart(dur);
            }

            //send message to handler
            if (handler != null) {
                obtainHandlerMessage();
            }
        }
    }
}
