// Stand-in for Amazon Device Messaging (com.amazon.device.messaging), which no registry serves.
package com.amazon.device.messaging;

import android.content.Context;
import java.util.UUID;

/**
 * The push registration of this device. The stand-in has no push server: startRegister() gives the
 * device a made-up registration id at once, kept for the process; no message ever arrives.
 */
public class ADM {
    private static String registrationId;

    private final Context context;

    public ADM(Context context) {
        this.context = context;
    }

    /** The device's registration id, or null before it registered. */
    public String getRegistrationId() {
        synchronized (ADM.class) {
            return registrationId;
        }
    }

    public void startRegister() {
        synchronized (ADM.class) {
            if (registrationId == null) {
                registrationId = "adm-" + UUID.randomUUID();
            }
        }
    }
}
