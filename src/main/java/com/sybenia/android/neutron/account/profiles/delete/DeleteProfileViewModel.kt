package com.sybenia.android.neutron.account.profiles.delete

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.account.profiles.common.ProfileIdHolder
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.modulesapi.profiles.repository.DeleteProfileUseCase
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.quadafen.util.OperationResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * What the delete screen shows: the profile's name, whether the deletion runs or failed.
 */
data class DeleteProfileUiState(
    val profileName: String,
    val progressIndicatorVisible: Boolean = false,
    val errorVisible: Boolean = false,
)

/**
 * Where the delete screen goes: back to the picker once the profile is deleted, or back to the
 * edit form when it is kept.
 */
sealed interface DeleteProfileNavDirection {
    data object ProfileDeleted : DeleteProfileNavDirection
    data object PreviousScreen : DeleteProfileNavDirection
}

/**
 * Asks whether to delete the profile the screen's argument names ([ProfileIdHolder]) and deletes it
 * from the account when confirmed.
 */
class DeleteProfileViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    profilesStatePublisher: CurrentUserProfileSharedStatePublisher,
    private val deleteProfileUseCase: DeleteProfileUseCase,
) : ViewModel() {

    private val profileId: String = savedStateHandle.get<ProfileIdHolder>().profileId

    private val _state = MutableStateFlow(
        DeleteProfileUiState(
            profileName = profilesStatePublisher.latestProfilesInfo.allProfiles.firstOrNull { it.id == profileId }
                ?.customAttributes?.let { it.firstName ?: it.username }.orEmpty()
        )
    )
    val state: StateFlow<DeleteProfileUiState> = _state.asStateFlow()

    /** Null means no pending navigation. */
    private val _navState = MutableStateFlow<DeleteProfileNavDirection?>(null)
    val navState: StateFlow<DeleteProfileNavDirection?> = _navState.asStateFlow()

    private val disposables = CompositeDisposable()

    fun onDeleteClicked() {
        disposables += deleteProfileUseCase.execute(profileId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _state.value = _state.value.copy(progressIndicatorVisible = true, errorVisible = false) }
            .subscribe({ result ->
                _state.value = _state.value.copy(progressIndicatorVisible = false, errorVisible = result is OperationResult.Error)
                if (result is OperationResult.Success) _navState.value = DeleteProfileNavDirection.ProfileDeleted
            }, { })
    }

    fun onKeepClicked() {
        _navState.value = DeleteProfileNavDirection.PreviousScreen
    }

    /** The error dialog was closed: the screen stays, to try again or keep the profile. */
    fun onErrorDismissed() {
        _state.value = _state.value.copy(errorVisible = false)
    }

    /** Must be called after navigating, so an equal direction can be set again. */
    fun onNavigated() {
        _navState.value = null
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
