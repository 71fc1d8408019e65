/*
 * Publishes the password step's pending navigation as a nullable StateFlow, where null means
 * nothing is pending. A continue click sets a forward direction carrying the profile name taken
 * from saved state at construction.
 */
package com.sybenia.android.neutron.account.profiles.create

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.account.profiles.common.ProfileNameHolder
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CreateKidsProfilePasswordViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val profileName = savedStateHandle.get<ProfileNameHolder>().profileName

    private val _navState = MutableStateFlow<CreateKidsProfilePasswordNavDirection?>(null)
    val navState = _navState.asStateFlow()

    fun onContinueClicked() {
        _navState.value = CreateKidsProfilePasswordNavDirection.NextScreen(profileName)
    }

    /**
     * Must follow each handled navigation: a StateFlow ignores equal values, so otherwise a repeat
     * click would not emit again.
     */
    fun onNavigated() {
        _navState.value = null
    }
}
