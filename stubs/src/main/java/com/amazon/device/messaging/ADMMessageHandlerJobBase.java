// Stand-in for Amazon Device Messaging (com.amazon.device.messaging), which no registry serves.
package com.amazon.device.messaging;

import android.content.Context;
import android.content.Intent;

/** The job-based receiver of a device's push registration and messages. */
public abstract class ADMMessageHandlerJobBase {

    protected abstract void onRegistered(Context context, String newRegistrationId);

    protected abstract void onUnregistered(Context context, String registrationId);

    protected abstract void onRegistrationError(Context context, String error);

    protected abstract void onMessage(Context context, Intent intent);
}
