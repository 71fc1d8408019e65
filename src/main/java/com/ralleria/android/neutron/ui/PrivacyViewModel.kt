package com.ralleria.android.neutron.ui

import androidx.lifecycle.ViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import javax.inject.Inject

/** The privacy bar at the foot of the phone's home: a click on it asks for the legal terms. */
class PrivacyViewModel @Inject constructor() : ViewModel() {
    val onShowPrivacyClicked = SingleLiveEvent<Void>()

    fun onPrivacyClicked() = onShowPrivacyClicked.call()
}
