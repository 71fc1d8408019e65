// Stand-in for Amazon Device Messaging (com.amazon.device.messaging), which no registry serves.
package com.amazon.device.messaging;

import android.app.IntentService;
import android.content.Intent;

/** The older service that receives a device's push registration and messages. */
public abstract class ADMMessageHandlerBase extends IntentService {

    protected ADMMessageHandlerBase(String name) {
        super(name);
    }

    protected abstract void onRegistered(String newRegistrationId);

    protected abstract void onUnregistered(String registrationId);

    protected abstract void onRegistrationError(String errorId);

    protected abstract void onMessage(Intent intent);

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            onMessage(intent);
        }
    }
}
