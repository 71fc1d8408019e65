package com.ralleria.android.neutron.modulesapi.account.profiles

import androidx.lifecycle.LiveData
import com.ralleria.android.neutron.modulesapi.common.ExternalViewModel
import com.sybenia.shared.android.util.text.IText

/**
 * Backs the header's current-profile button, which opens the profile picker.
 */
interface SwitchProfileViewModel : ExternalViewModel {
    val profileName: LiveData<IText>
    val visible: LiveData<Boolean>

    /** Fires when the profile picker should open. */
    val navigateToProfilePickerEvent: LiveData<Unit>

    fun onSwitchProfileClicked()
}
