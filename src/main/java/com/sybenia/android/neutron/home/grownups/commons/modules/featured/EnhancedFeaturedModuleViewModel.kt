package com.sybenia.android.neutron.home.grownups.commons.modules.featured

import androidx.lifecycle.LiveData

/** The featured carousel row: its sponsor, its page indicator and the card on show. */
interface EnhancedFeaturedModuleViewModel {
    val sponsorshipImage: LiveData<String>
    val hasSponsorship: LiveData<Boolean>
    val pageIndicatorVisible: LiveData<Boolean>
    val visibleItemPosition: LiveData<Int>

    fun onSponsorshipLinkClick()
}
