/*
 * Queries the free preview checkdevice endpoint for this device, copies the returned preview state
 * into TVEFreePreviewManager and starts a countdown for the remaining time. generateUrl builds the
 * address from the production flag, platform id, brand and device id. For a live preview, analyze
 * stores start date, token and duration and falls back to the free preview provider. For an
 * expired one, it zeroes the duration and resolves expiry. One static instance is shared and
 * rebound to the latest manager and handler on each getInstance call.
 */
package com.quadafen.tveauthcomponent.freepreview.actions;

import android.os.Handler;

import com.quadafen.adobepass.TVEAdobePass;
import com.quadafen.tveauthcomponent.freepreview.actions.abstraction.AbstractAction;
import com.quadafen.tveauthcomponent.freepreview.actions.abstraction.IAction;
import com.quadafen.tveauthcomponent.freepreview.fps.FPSCountdownTimer;
import com.quadafen.tveauthcomponent.freepreview.fps.TVEFreePreviewManager;
import com.quadafen.tveauthcomponent.model.gson.FPResponse;
import com.quadafen.tveauthcomponent.model.gson.IJSONResponse;

/**
 * Use this class to check is FP service working correctly
 *
 */
public class FPCheckAction extends AbstractAction implements IAction {

    private TVEFreePreviewManager manager;
    private static FPCheckAction instance;

    private FPCheckAction(TVEFreePreviewManager manager) {
        this.manager = manager;
    }

    public static FPCheckAction getInstance(TVEFreePreviewManager manager, Handler handler) {
        if (instance == null) {
            instance = new FPCheckAction(manager);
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
        result.append(TVEFreePreviewManager.PLATFORM_ID).append("checkdevice?")
                .append("requestorId=").append(TVEFreePreviewManager.BRAND)
                .append("&uuid=").append(manager.getDeviceId());
        return result.toString();
    }

    @Override
    public void analyze(IJSONResponse response) {
        if (response instanceof FPResponse) {
            //update FP state from response
            FPResponse fpResponse = (FPResponse) response;
            if("success".equalsIgnoreCase(fpResponse.getStatus())) {
                // Only a non-expired preview updates start date, working flag, duration and token,
                // so setIsExpired here always receives false.
                if(!fpResponse.isExpired()) {
                    manager.setStartDate(fpResponse.getStartDate());
                    manager.setIsExpired(fpResponse.isExpired());
                    manager.setIsWorking(true);
                    // The server duration is narrowed to int by the cast before it is stored.
                    manager.setDuration((int) fpResponse.getDuration());
                    manager.setToken(fpResponse.getToken());
                    // The free preview provider is installed only when no provider is set yet, so
                    // an existing provider selection is kept.
                    if (!TVEAdobePass.getInstance().isCurrentProviderSet())
                        TVEAdobePass.getInstance().setCurrentProvider(TVEFreePreviewManager.FREE_PREVIEW_MVPD);
                } else {
                    // The duration is zeroed before resolveTimerExpired runs, which also keeps the
                    // timer step below from starting a countdown.
                    manager.setDuration(0);
                    manager.resolveTimerExpired(); // free preview timer expired
                }
            }

            // The duration is read back from the manager, so a non-success status can still start
            // a timer from an earlier stored value.
            Integer dur = manager.getDuration();
            if (dur > 0) {
                // The countdown length is the duration times 1000 with a 1000 ms tick: 300 gives a
                // 300000 ms countdown. The product uses int arithmetic, so durations above 2147483
                // would wrap.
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
