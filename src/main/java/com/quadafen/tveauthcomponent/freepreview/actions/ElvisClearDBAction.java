/*
 * Sends a request that clears the ELVIS records stored for this device id and signals the handler
 * when any reply arrives. Like the other actions, it keeps one static instance whose manager and
 * handler are replaced on each getInstance call. generateUrl builds the address from the
 * production flag, platform id, brand and device id.
 */
package com.quadafen.tveauthcomponent.freepreview.actions;

import android.os.Handler;

import com.quadafen.tveauthcomponent.freepreview.actions.abstraction.AbstractAction;
import com.quadafen.tveauthcomponent.freepreview.actions.abstraction.IAction;
import com.quadafen.tveauthcomponent.freepreview.elvis.TVEElvisManager;
import com.quadafen.tveauthcomponent.model.gson.IJSONResponse;

/**
 * Use this class for clearing All ELVIS mvpds for device id
 */
public class ElvisClearDBAction extends AbstractAction implements IAction {

    private TVEElvisManager manager;
    private static ElvisClearDBAction instance;

    private ElvisClearDBAction(TVEElvisManager manager) {
        this.manager = manager;
    }

    /**
     * Because the instance is rebound on every call, the handler passed last is the one that
     * receives the completion message.
     */
    public static ElvisClearDBAction getInstance(TVEElvisManager manager, Handler handler) {
        if (instance == null) {
            instance = new ElvisClearDBAction(manager);
        } else {
            instance.manager = manager;
        }
        instance.handler = handler;
        return instance;
    }

    @Override
    protected String generateUrl() {
        StringBuilder result = new StringBuilder();
        if (TVEElvisManager.IS_PRODUCTION) {
            result.append("https://api.freepreview.example/fpservice/special/");
        } else {
            result.append("https://api-qa.freepreview.example/fpservice/special/");
        }
        // Unlike the check and start URLs, no deviceType parameter is sent, so requestorId opens
        // the query string.
        result.append(TVEElvisManager.PLATFORM_ID).append("clearTestDevices")
                .append("?requestorId=").append(TVEElvisManager.BRAND)
                .append("&uuid=").append(manager.getDeviceId());
        return result.toString();
    }

    /**
     * The response is not inspected at all; any reply, including a failure status or another
     * response type, produces the handler message.
     */
    @Override
    public void analyze(IJSONResponse response) {
        //we got response for clear action, fire handler message
        if (handler != null) {
            obtainHandlerMessage();
        }
    }
}
