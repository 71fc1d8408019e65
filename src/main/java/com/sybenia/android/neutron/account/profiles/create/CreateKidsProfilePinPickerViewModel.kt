/*
 * Publishes the PIN picker step's pending navigation. Continue sets Done, and onNavigated resets
 * the value to null so the screen does not act on it again when collection restarts.
 */
package com.sybenia.android.neutron.account.profiles.create

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.account.profiles.common.ProfileNameHolder
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CreateKidsProfilePinPickerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val profileName = savedStateHandle.get<ProfileNameHolder>().profileName

    private val _navState = MutableStateFlow<CreateKidsProfilePinPickerNavDirection?>(null)
    val navState = _navState.asStateFlow()

    /**
     * Done is one shared instance, so a second click before onNavigated leaves the value unchanged
     * and emits nothing.
     */
    fun onContinueClicked() {
        _navState.value = CreateKidsProfilePinPickerNavDirection.Done
    }

    fun onNavigated() {
        _navState.value = null
    }
}
