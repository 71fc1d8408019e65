/*
 * Receives Firebase push messages and passes each one to the Braze SDK handler only while the
 * injected provider reports push notifications as enabled; otherwise the message is dropped.
 */
package com.ralleria.android.neutron.braze.internal

import com.appboy.AppboyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ralleria.android.neutron.modulesapi.reportingmanagement.PushNotificationsEnabledProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BrazeFirebaseMessagingService : Hilt_BrazeFirebaseMessagingService() {

    @Inject
    lateinit var pushNotificationsEnabledProvider: PushNotificationsEnabledProvider

    override fun onMessageReceived(message: RemoteMessage) {
        if (pushNotificationsEnabledProvider.arePushNotificationsEnabled()) {
            AppboyFirebaseMessagingService.handleBrazeRemoteMessage(this, message)
        }
    }

    /**
     * New registration tokens are ignored; this class does not forward them anywhere.
     */
    override fun onNewToken(token: String) = Unit
}
