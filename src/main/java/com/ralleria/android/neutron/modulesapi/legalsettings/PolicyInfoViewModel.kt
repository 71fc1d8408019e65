package com.ralleria.android.neutron.modulesapi.legalsettings

import androidx.lifecycle.LiveData
import com.quadafen.playplex.domain.model.Policy
import com.ralleria.android.neutron.modulesapi.error.EnhancedErrorViewModel
import com.ralleria.android.neutron.modulesapi.settings.PolicyTitlesViewModel
import com.sybenia.shared.android.util.text.IText

/**
 * The legal documents menu of the enhanced design: each document's title and whether it is
 * listed, the two documents opened in place (ad choices, California notice), and the error
 * layout shown when they cannot be loaded.
 */
abstract class PolicyInfoViewModel : PolicyTitlesViewModel(), EnhancedErrorViewModel {
    abstract val isPrivacyPolicyVisible: LiveData<Boolean>
    abstract val isCookiePrivacyPolicyVisible: LiveData<Boolean>
    abstract val isTermsOfUseVisible: LiveData<Boolean>
    abstract val isCopyrightNoticeVisible: LiveData<Boolean>
    abstract val isClosedCaptionVisible: LiveData<Boolean>
    abstract val isAdChoicesVisible: LiveData<Boolean>
    abstract val isTvRatingVisible: LiveData<Boolean>
    abstract val isArbitrationFaqVisible: LiveData<Boolean>
    abstract val isPrivacyPolicyChangesVisible: LiveData<Boolean>
    abstract val californiaNoticeTitle: LiveData<IText>
    abstract val isCaliforniaNoticeTitleVisible: LiveData<Boolean>
    abstract val adChoicesPolicy: LiveData<Policy>
    abstract val californiaNoticePolicy: LiveData<Policy>
}
