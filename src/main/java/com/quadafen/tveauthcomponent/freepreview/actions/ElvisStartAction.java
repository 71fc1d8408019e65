/*
 * Registers this device with the ELVIS setup endpoint under the manager's current provider id and
 * updates TVEElvisManager from the result. generateUrl reads manager.getProviderId(), so the
 * provider id must be set on the manager before the request is built. analyze either records the
 * started state with the returned duration and token or clears the provider id. It then re-arms
 * the timer and reports the outcome to the handler. One static instance is shared, with its
 * manager and handler replaced on every getInstance call.
 */
package com.quadafen.tveauthcomponent.freepreview.actions;

import android.os.Handler;

import com.quadafen.tveauthcomponent.freepreview.actions.abstraction.AbstractAction;
import com.quadafen.tveauthcomponent.freepreview.actions.abstraction.IAction;
import com.quadafen.tveauthcomponent.freepreview.elvis.TVEElvisManager;
import com.quadafen.tveauthcomponent.model.gson.ElvisResponse;
import com.quadafen.tveauthcomponent.model.gson.IJSONResponse;

/**
 * Use this class for starting ELVIS service
 */
public class ElvisStartAction extends AbstractAction implements IAction {

    private TVEElvisManager manager;
    private static ElvisStartAction instance;

    private ElvisStartAction(TVEElvisManager manager) {
        this.manager = manager;
    }

    public static ElvisStartAction getInstance(TVEElvisManager manager, Handler handler) {
        if (instance == null) {
            instance = new ElvisStartAction(manager);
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
        // This is the only ELVIS request carrying a providerId, read from the manager at the
        // moment the URL is built.
        result.append(TVEElvisManager.PLATFORM_ID).append("setupdevice?deviceType=tablet")
                .append("&requestorId=").append(TVEElvisManager.BRAND)
                .append("&providerId=").append(manager.getProviderId())
                .append("&uuid=").append(manager.getDeviceId());
        return result.toString();
    }

    @Override
    public void analyze(IJSONResponse response) {
        if (response instanceof ElvisResponse) {
            //start action is successful set started state for ELVIS service
            ElvisResponse elvisResponse = (ElvisResponse) response;
            // On success the server's duration and token become the started state; any other
            // status clears the provider id, so it must be set again before the next start URL is
            // built.
            if ("success".equalsIgnoreCase(elvisResponse.getStatus())) {
                manager.setStartedState(elvisResponse.getDuration(), elvisResponse.getToken());
            } else {
                //start not successful set ProviderId to null
                manager.setProviderId(null);
            }

            //set new timer if there is active one
            Long dur = manager.getDuration();
            // Runs on both success and failure, using whatever positive duration the manager now
            // holds.
            if (dur != null && dur > 0) {
                manager.setNewTimerAndStart(dur);
            }

            //send message to handler
            if (handler != null) {
                // Unlike the other ELVIS actions, this one reports an outcome: true with no
                // message for any ElvisResponse, even one with a failure status, and false with
                // "Not elvis call" for other response types.
                obtainHandlerMessage(true, null);
            }
        } else if (handler != null) {
            obtainHandlerMessage(false, "Not elvis call");
        }
    }

}
