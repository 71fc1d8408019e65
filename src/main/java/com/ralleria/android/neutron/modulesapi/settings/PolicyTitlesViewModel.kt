/*
 * Base view model that gives the displayed title of each legal policy entry as observable text,
 * plus the refund FAQ visibility, all left for subclasses to supply.
 */
package com.ralleria.android.neutron.modulesapi.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sybenia.shared.android.util.text.IText

abstract class PolicyTitlesViewModel : ViewModel() {
    /**
     * The only mutable member, so holders of this view model can set it directly.
     */
    abstract val isRefundFaqVisible: MutableLiveData<Boolean>
    abstract val termsOfUseTitle: LiveData<IText>
    abstract val privacyPolicyTitle: LiveData<IText>
    abstract val privacyPolicyChangesTitle: LiveData<IText>
    abstract val cookiePrivacyPolicyTitle: LiveData<IText>
    abstract val copyrightNoticeTitle: LiveData<IText>
    abstract val arbitrationFaqTitle: LiveData<IText>
    abstract val refundFaqTitle: LiveData<IText>
    abstract val closedCaptionTitle: LiveData<IText>
    abstract val adChoicesTitle: LiveData<IText>
    abstract val tvRatingTitle: LiveData<IText>
}
