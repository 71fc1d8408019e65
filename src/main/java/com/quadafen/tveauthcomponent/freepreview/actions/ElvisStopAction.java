/*
 * Logs the device out of ELVIS through the logoutdevice endpoint and, on success, asks
 * TVEElvisManager to enter its stopped state. The flow matches the other ELVIS actions.
 * generateUrl builds the address from the production flag, platform id, brand and device id, while
 * analyze updates state, re-arms the timer and notifies the handler. A single static instance is
 * rebound to the newest manager and handler on every getInstance call.
 */
package com.quadafen.tveauthcomponent.freepreview.actions;

import android.os.Handler;

import com.quadafen.tveauthcomponent.freepreview.actions.abstraction.AbstractAction;
import com.quadafen.tveauthcomponent.freepreview.actions.abstraction.IAction;
import com.quadafen.tveauthcomponent.freepreview.elvis.TVEElvisManager;
import com.quadafen.tveauthcomponent.model.gson.ElvisResponse;
import com.quadafen.tveauthcomponent.model.gson.IJSONResponse;

/**
 * Use this class for stopping ELVIS service
 */
public class ElvisStopAction extends AbstractAction implements IAction {

    private TVEElvisManager manager;
    private static ElvisStopAction instance;

    private ElvisStopAction(TVEElvisManager manager) {
        this.manager = manager;
    }

    /**
     * Passing a null handler is allowed; the stop then completes without any message.
     */
    public static ElvisStopAction getInstance(TVEElvisManager manager, Handler handler) {
        if (instance == null) {
            instance = new ElvisStopAction(manager);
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
        result.append(TVEElvisManager.PLATFORM_ID).append("logoutdevice?deviceType=tablet")
                .append("&requestorId=").append(TVEElvisManager.BRAND)
                .append("&uuid=").append(manager.getDeviceId());
        return result.toString();
    }

    @Override
    public void analyze(IJSONResponse response) {
        // Non-ElvisResponse replies are dropped without a handler message, so a caller waiting on
        // the handler gets no signal in that case.
        if (response instanceof ElvisResponse) {
            //if response is success we can clear some data about ELVIS
            ElvisResponse elvisResponse = (ElvisResponse) response;
            // A non-success status leaves all ELVIS state in place but still reaches the timer and
            // handler steps.
            if ("success".equalsIgnoreCase(elvisResponse.getStatus())) {
                manager.setStoppedState();
            }

            //check if there is active timer and set another one if necessary
            Long dur = manager.getDuration();
            // The duration is read after setStoppedState, so whatever that call leaves in the
            // manager decides whether a timer is restarted.
            if (dur != null && dur > 0) {
                manager.setNewTimerAndStart(dur);
            }

            //send message to handler that stop action is finished
            if (handler != null) {
                obtainHandlerMessage();
            }
        }
    }

}
