package com.ralleria.android.neutron.webapi.integrationapi.analytics

/** What the web bridge reports to the app's analytics. */
sealed class AnalyticsEvent {
    /** A subscription bought through the page was registered. */
    object SubscriptionSuccess : AnalyticsEvent()
}

/** Takes the bridge's analytics events; the screen hosting the page reports them. */
interface AnalyticsEventListener {
    fun onNext(event: AnalyticsEvent)
}
