package com.sybenia.playplex.tv.modulesapi.branding

import androidx.lifecycle.LiveData
import com.quadafen.playplex.domain.model.PolicyType

/** The branding bar: the provider logo and the privacy button, which asks to open a policy. */
interface TvBrandingViewModel {
    val privacyNavigationEvent: LiveData<PolicyType>
}
