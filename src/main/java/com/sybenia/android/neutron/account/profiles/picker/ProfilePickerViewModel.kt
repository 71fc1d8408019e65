package com.sybenia.android.neutron.account.profiles.picker

import androidx.lifecycle.ViewModel
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput
import com.ralleria.android.neutron.modulesapi.profiles.repository.ChangeProfileUseCase
import com.ralleria.android.neutron.modulesapi.profiles.repository.LoadProfilesUseCase
import com.ralleria.android.neutron.modulesapi.profiles.repository.ProfileReportInfo
import com.ralleria.android.neutron.modulesapi.profiles.repository.ProfileReporter
import com.quadafen.util.OperationResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * What the picker shows: the account's profiles, whether a click edits them (manage mode), and
 * whether a load or a pick runs or failed.
 */
data class ProfilePickerUiState(
    val profiles: List<ProfileOutput> = emptyList(),
    val manageMode: Boolean = false,
    val progressIndicatorVisible: Boolean = true,
    val errorVisible: Boolean = false,
)

/**
 * Where the picker goes: the create form, the edit form of a profile, or the main screen once a
 * profile is picked.
 */
sealed interface ProfilePickerNavDirection {
    data object CreateProfile : ProfilePickerNavDirection
    data class EditProfile(val profileId: String) : ProfilePickerNavDirection
    data object MainScreen : ProfilePickerNavDirection
}

/**
 * "Who's watching": the account's profiles, loaded each time the picker is shown ([loadProfiles]),
 * so a profile added, edited or deleted meanwhile shows as the account now keeps it. A pick makes
 * the profile the one in use; in manage mode a click opens the profile's edit form.
 */
class ProfilePickerViewModel @Inject constructor(
    private val loadProfilesUseCase: LoadProfilesUseCase,
    private val changeProfileUseCase: ChangeProfileUseCase,
    private val profileReporter: ProfileReporter,
) : ViewModel() {

    private val _state = MutableStateFlow(ProfilePickerUiState())
    val state: StateFlow<ProfilePickerUiState> = _state.asStateFlow()

    /** Null means no pending navigation. */
    private val _navState = MutableStateFlow<ProfilePickerNavDirection?>(null)
    val navState: StateFlow<ProfilePickerNavDirection?> = _navState.asStateFlow()

    private val disposables = CompositeDisposable()
    private var loading: Disposable? = null

    fun loadProfiles() {
        loading?.dispose()
        _state.value = _state.value.copy(progressIndicatorVisible = true, errorVisible = false)
        loading = loadProfilesUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _state.value = when (result) {
                    is OperationResult.Success -> _state.value.copy(profiles = result.data.allProfiles, progressIndicatorVisible = false)
                    is OperationResult.Error -> _state.value.copy(progressIndicatorVisible = false, errorVisible = true)
                }
            }, { _state.value = _state.value.copy(progressIndicatorVisible = false, errorVisible = true) })
    }

    fun onProfileClicked(profileId: String) {
        if (_state.value.manageMode) {
            _navState.value = ProfilePickerNavDirection.EditProfile(profileId)
            return
        }
        disposables += changeProfileUseCase.execute(profileId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _state.value = _state.value.copy(progressIndicatorVisible = true) }
            .subscribe({ result ->
                _state.value = _state.value.copy(progressIndicatorVisible = false, errorVisible = !result.success)
                if (result.success) {
                    profileReporter.reportProfileSelect(profileId, _state.value.profiles.map { ProfileReportInfo(it.id) })
                    _navState.value = ProfilePickerNavDirection.MainScreen
                }
            }, { _state.value = _state.value.copy(progressIndicatorVisible = false, errorVisible = true) })
    }

    fun onAddProfileClicked() {
        _navState.value = ProfilePickerNavDirection.CreateProfile
    }

    fun onManageClicked() {
        _state.value = _state.value.copy(manageMode = true)
    }

    fun onDoneClicked() {
        _state.value = _state.value.copy(manageMode = false)
    }

    /** The error dialog's retry: loads the profiles again. */
    fun onErrorRetry() = loadProfiles()

    fun onErrorDismissed() {
        _state.value = _state.value.copy(errorVisible = false)
    }

    /** Must be called after navigating, so an equal direction can be set again. */
    fun onNavigated() {
        _navState.value = null
    }

    override fun onCleared() {
        loading?.dispose()
        disposables.dispose()
    }
}
