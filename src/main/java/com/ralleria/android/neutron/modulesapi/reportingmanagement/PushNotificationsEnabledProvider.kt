package com.ralleria.android.neutron.modulesapi.reportingmanagement

/** Whether the user lets the app show push notifications (the push service drops them otherwise). */
interface PushNotificationsEnabledProvider {
    fun arePushNotificationsEnabled(): Boolean
}
