/*
 * Stops the device's free preview through the stopdevice endpoint and, on success, clears the
 * running state held by TVEFreePreviewManager. generateUrl builds the address from the production
 * flag, platform id, brand and device id. analyze resets the working flag, duration and token,
 * resolves expiry and notifies the handler. The action keeps one static instance whose manager and
 * handler are replaced on each getInstance call.
 */
package com.quadafen.tveauthcomponent.freepreview.actions;

import android.os.Handler;

import com.quadafen.tveauthcomponent.freepreview.actions.abstraction.AbstractAction;
import com.quadafen.tveauthcomponent.freepreview.actions.abstraction.IAction;
import com.quadafen.tveauthcomponent.freepreview.fps.TVEFreePreviewManager;
import com.quadafen.tveauthcomponent.model.gson.FPResponse;
import com.quadafen.tveauthcomponent.model.gson.IJSONResponse;

/**
 * Use this class for stopping FP service
 */
public class FPStopAction extends AbstractAction implements IAction {

    private TVEFreePreviewManager manager;
    private static FPStopAction instance;

    private FPStopAction(TVEFreePreviewManager manager) {
        this.manager = manager;
    }

    public static FPStopAction getInstance(TVEFreePreviewManager manager, Handler handler) {
        if (instance == null) {
            instance = new FPStopAction(manager);
        } else {
            instance.manager = manager;
        }
        instance.handler = handler;
        return instance;
    }

    @Override
    protected String generateUrl() {
        StringBuilder result = new StringBuilder();
        if (TVEFreePreviewManager.IS_PRODUCTION) {
            result.append("https://api.freepreview.example/fpservice/");
        } else {
            result.append("https://api-qa.freepreview.example/fpservice/");
        }
        result.append(TVEFreePreviewManager.PLATFORM_ID).append("stopdevice?")
                .append("requestorId=").append(TVEFreePreviewManager.BRAND)
                .append("&uuid=").append(manager.getDeviceId());
        return result.toString();
    }

    @Override
    public void analyze(IJSONResponse response) {
        // Non-FPResponse replies are ignored, with no state change and no handler message.
        if (response instanceof FPResponse) {
            //if response is success we can clear some data about FP
            FPResponse fpResponse = (FPResponse) response;
            // A non-success status leaves the preview state untouched and only sends the handler
            // message.
            if("success".equalsIgnoreCase(fpResponse.getStatus())) {
                manager.setIsWorking(false);
                // The duration is zeroed and the token nulled before resolveTimerExpired, so the
                // manager's fields already reflect the stop when that call runs.
                manager.setDuration(0);
                manager.setToken(null);
                manager.resolveTimerExpired(); // free preview timer expired
            }
            //send message to handler that stop action is finished
            if (handler != null) {
                // Sent for success and failure alike; unlike the setup and check actions, this one
                // never starts a countdown.
                obtainHandlerMessage();
            }
        }
    }

}
