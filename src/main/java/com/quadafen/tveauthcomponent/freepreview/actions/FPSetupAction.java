/*
 * Starts a new free preview for this device through the setupdevice endpoint, requesting the fixed
 * FREE_PREVIEW_DURATION. On success it puts TVEFreePreviewManager into a running state with a
 * fresh countdown. generateUrl builds the address from the production flag, platform id, brand,
 * device id and duration. analyze stores start date, token and duration, then starts the timer and
 * notifies the handler. A single static instance is rebound to the newest manager and handler on
 * every getInstance call.
 */
package com.quadafen.tveauthcomponent.freepreview.actions;

import android.os.Handler;

import com.quadafen.tveauthcomponent.freepreview.actions.abstraction.AbstractAction;
import com.quadafen.tveauthcomponent.freepreview.actions.abstraction.IAction;
import com.quadafen.tveauthcomponent.freepreview.fps.FPSCountdownTimer;
import com.quadafen.tveauthcomponent.freepreview.fps.TVEFreePreviewManager;
import com.quadafen.tveauthcomponent.model.gson.FPResponse;
import com.quadafen.tveauthcomponent.model.gson.IJSONResponse;

/**
 * Use this class for setting up FP service
 */
public class FPSetupAction extends AbstractAction implements IAction {

    private TVEFreePreviewManager manager;
    private static FPSetupAction instance;

    private FPSetupAction(TVEFreePreviewManager manager) {
        this.manager = manager;
    }

    public static FPSetupAction getInstance(TVEFreePreviewManager manager, Handler handler) {
        if (instance == null) {
            instance = new FPSetupAction(manager);
        } else {
            instance.manager = manager;
        }
        instance.handler = handler;
        return instance;
    }

    @Override
    public String generateUrl() {
        StringBuilder result = new StringBuilder();
        if (TVEFreePreviewManager.IS_PRODUCTION) {
            result.append("https://api.freepreview.example/fpservice/");
        } else {
            result.append("https://api-qa.freepreview.example/fpservice/");
        }
        // The duration sent here is the same constant that analyze stores on success, rather than
        // a value read back from the response.
        result.append(TVEFreePreviewManager.PLATFORM_ID).append("setupdevice?")
                .append("requestorId=").append(TVEFreePreviewManager.BRAND)
                .append("&uuid=").append(manager.getDeviceId())
                .append("&duration=").append(TVEFreePreviewManager.FREE_PREVIEW_DURATION);
        return result.toString();
    }

    @Override
    public void analyze(IJSONResponse response) {
        // Other response types produce no state change, no timer and no handler message.
        if (response instanceof FPResponse) {
            //start action is successful set started state for FP service
            FPResponse fpResponse = (FPResponse) response;
            // On success the expired flag is forced to false and the duration comes from the
            // constant, so the response supplies only the start date and token.
            if("success".equalsIgnoreCase(fpResponse.getStatus())) {
                manager.setStartDate(fpResponse.getStartDate());
                manager.setIsExpired(false);
                manager.setIsWorking(true);
                manager.setToken(fpResponse.getToken());
                manager.setDuration(TVEFreePreviewManager.FREE_PREVIEW_DURATION);
            }

            // A non-success status skips the state update but may still start a timer if the
            // manager holds a positive duration from earlier.
            Integer dur = manager.getDuration();
            if (dur > 0) {
                // The countdown length is the duration times 1000 with a 1000 ms tick, so a
                // duration of 600 gives 600000 ms.
                manager.setTimer(new FPSCountdownTimer(dur*1000, 1000L, manager));
                manager.startTimer();
            }
            //send message to handler
            if (handler != null) {
                obtainHandlerMessage();
            }
        }
    }

}
