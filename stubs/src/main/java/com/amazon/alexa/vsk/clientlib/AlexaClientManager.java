// Stand-in for the Alexa video skill client library (com.amazon.alexa.vsk.clientlib), which no registry
// serves. It keeps what the app tells it.
package com.amazon.alexa.vsk.clientlib;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The app's link to Alexa: its skill, stage and capabilities, whether Alexa is on, the down channel. */
public final class AlexaClientManager {
    private static final AlexaClientManager INSTANCE = new AlexaClientManager();

    private String skillId;
    private String stage;
    private List<String> capabilities = Collections.emptyList();
    private boolean alexaEnabled;
    private boolean downChannelReady;
    private String downChannelRegistrationId;

    public static AlexaClientManager getSharedInstance() {
        return INSTANCE;
    }

    /** Throws IllegalArgumentException for a missing skill id or stage, as the library does. */
    public synchronized void initialize(Context context, String skillId, String stage, List<String> capabilities) {
        if (skillId == null || skillId.isEmpty() || stage == null) {
            throw new IllegalArgumentException("skillId and stage are required");
        }
        this.skillId = skillId;
        this.stage = stage;
        this.capabilities = new ArrayList<>(capabilities);
    }

    public synchronized void setAlexaEnabled(boolean enabled) {
        alexaEnabled = enabled;
    }

    public synchronized void setDownChannelReady(boolean ready, String registrationId) {
        downChannelReady = ready;
        downChannelRegistrationId = registrationId;
    }

    public synchronized String getSkillId() { return skillId; }
    public synchronized String getStage() { return stage; }
    public synchronized List<String> getCapabilities() { return capabilities; }
    public synchronized boolean isAlexaEnabled() { return alexaEnabled; }
    public synchronized boolean isDownChannelReady() { return downChannelReady; }
    public synchronized String getDownChannelRegistrationId() { return downChannelRegistrationId; }
}
