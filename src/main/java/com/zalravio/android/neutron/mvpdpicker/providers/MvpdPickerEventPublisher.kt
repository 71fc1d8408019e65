/*
 * Exposes a one-shot back-press event that picker screens can observe.
 */
package com.zalravio.android.neutron.mvpdpicker.providers

import com.sybenia.shared.livedata.SingleLiveEvent

interface MvpdPickerEventPublisher {
    val onBackPressedEvent: SingleLiveEvent<Void>
}
