/*
 * Contract for sources of profile navigation directions that ProfileNavigationController observes.
 */
package com.sybenia.playplex.tv.profile.internal.nav

import com.sybenia.shared.livedata.SingleLiveEvent

internal interface ProfileNavigationPublisher {
    val navigationEvent: SingleLiveEvent<ProfileNavDirection>
}
