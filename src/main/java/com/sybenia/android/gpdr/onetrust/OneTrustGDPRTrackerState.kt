/*
 * Exposes OneTrust consent through the generic tracker-state interface. Acceptance means no banner
 * is pending, and tracker checks pass on to OneTrust's category lookups.
 */
package com.sybenia.android.gpdr.onetrust

import com.quadafen.android.gdpr.GDPRTrackerState
import com.quadafen.android.gdpr.Tracker
import com.quadafen.android.gdpr.TrackerCategory

class OneTrustGDPRTrackerState(
    private val oneTrust: OneTrust
) : GDPRTrackerState {
    override fun isAccepted() = !oneTrust.shouldShowBanner

    override fun isTrackerEnabled(tracker: Tracker): Boolean {
        return isTrackerCategoryEnabled(tracker.category)
    }

    /**
     * If fromCache is true, the SDK value is read directly; otherwise the fallback applies while
     * the status is stale.
     */
    override fun isTrackerCategoryEnabled(trackerCategory: TrackerCategory, fromCache: Boolean) = if (fromCache) {
        oneTrust.isCategoryEnabledInCache(trackerCategory)
    } else {
        oneTrust.isCategoryEnabled(trackerCategory)
    }
}
