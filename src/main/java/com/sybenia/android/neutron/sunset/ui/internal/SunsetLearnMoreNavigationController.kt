/*
 * Dismisses the learn-more dialog when the view model emits goBack, by looking it up under
 * LEARN_MORE_DIALOG_TAG in the parent fragment manager.
 */
package com.sybenia.android.neutron.sunset.ui.internal

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.sybenia.shared.livedata.observeEmptyEvent
import javax.inject.Inject

class SunsetLearnMoreNavigationController @Inject constructor(private val fragment: Fragment) {
    fun observe(sunsetLearnMoreViewModel: SunsetLearnMoreViewModel) {
        fragment.observeEmptyEvent(sunsetLearnMoreViewModel.goBack) {
            // If no fragment carries that tag, the lookup yields null and the event does nothing.
            val dialog =
                fragment.parentFragmentManager.findFragmentByTag(
                    LEARN_MORE_DIALOG_TAG
                ) as DialogFragment?
            dialog?.dismiss()
        }
    }
}
