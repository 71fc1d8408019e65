/* Stand-in for the Brightcove player SDK's FreeWheel plugin (not served by any registry): sets up an ad
 * context per request on the player's event bus. */
package com.brightcove.freewheel.controller;

import android.app.Activity;
import android.view.ViewGroup;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;

import java.util.HashMap;
import java.util.Map;

import tv.freewheel.ad.interfaces.IAdContext;
import tv.freewheel.ad.interfaces.IAdManager;

/** setupContext() makes a new ad context and emits "freewheelWillSubmitAdRequest" with it under "adContextKey" (for
 * listeners to add slots and key-values), then "freewheelDidSubmitAdRequest"; the ad server is not asked. */
public class FreeWheelController {
    private final Activity activity;
    private final ViewGroup adFrame;
    private final EventEmitter eventEmitter;
    private final IAdManager adManager;
    private final AdCuePointComponent adCuePointComponent = new AdCuePointComponent();
    private IAdContext currentContext;
    private boolean enabled;
    private boolean adRequestingEnabled = true;
    private int adNetworkId;
    private String profile;
    private String siteSectionId;
    private double submissionTimeout;

    public FreeWheelController(Activity activity, ViewGroup adFrame, EventEmitter eventEmitter, IAdManager adManager) {
        this.activity = activity;
        this.adFrame = adFrame;
        this.eventEmitter = eventEmitter;
        this.adManager = adManager;
        eventEmitter.on("freewheelLock", new EventListener() {
            @Override
            public void processEvent(Event event) {
                adCuePointComponent.setLocked(true);
            }
        });
        eventEmitter.on("freewheelUnlock", new EventListener() {
            @Override
            public void processEvent(Event event) {
                adCuePointComponent.setLocked(false);
            }
        });
    }

    public void enable() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
    }

    public void setAdRequestingEnabled(boolean enabled) {
        adRequestingEnabled = enabled;
    }

    /**
     * The network id, profile, site section and timeout set here are stored but never read in this
     * stub; the plugin uses them to build its ad request.
     */
    public void setAdNetworkId(int networkId) {
        adNetworkId = networkId;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setSiteSectionId(String siteSectionId) {
        this.siteSectionId = siteSectionId;
    }

    public void setSubmissionTimeout(double seconds) {
        submissionTimeout = seconds;
    }

    public IAdContext getCurrentContext() {
        return currentContext;
    }

    public AdCuePointComponent getAdCuePointComponent() {
        return adCuePointComponent;
    }

    public void setupContext() {
        if (!enabled || !adRequestingEnabled) {
            return;
        }
        currentContext = adManager.newContext();
        Map<String, Object> properties = new HashMap<>();
        properties.put("adContextKey", currentContext);
        eventEmitter.emit("freewheelWillSubmitAdRequest", properties);
        eventEmitter.emit("freewheelDidSubmitAdRequest", properties);
    }

    /** Holds cue points back while an ad plays. */
    public static class AdCuePointComponent {
        private boolean locked;

        public boolean isLocked() {
            return locked;
        }

        public void setLocked(boolean locked) {
            this.locked = locked;
        }
    }
}
