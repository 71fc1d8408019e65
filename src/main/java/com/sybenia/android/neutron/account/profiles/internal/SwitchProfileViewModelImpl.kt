package com.sybenia.android.neutron.account.profiles.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralleria.android.neutron.modulesapi.account.profiles.SwitchProfileViewModel
import com.ralleria.android.neutron.modulesapi.profiles.repository.LoadProfilesUseCase
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * Backs the header's current-profile button: the name of the profile in use, shown while the
 * account has another profile to switch to. A click asks for the profile picker. A failed load
 * leaves the button as it was.
 */
internal class SwitchProfileViewModelImpl @Inject constructor(
    loadProfilesUseCase: LoadProfilesUseCase
) : ViewModel(), SwitchProfileViewModel {

    private val _profileName = MutableLiveData<IText>(Text.empty())
    override val profileName: LiveData<IText> = _profileName

    private val _visible = MutableLiveData(false)
    override val visible: LiveData<Boolean> = _visible

    private val _navigateToProfilePickerEvent = SingleLiveEvent<Unit>()
    override val navigateToProfilePickerEvent: LiveData<Unit> = _navigateToProfilePickerEvent

    private val disposable: Disposable = loadProfilesUseCase.execute()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onError = { }) { result ->
            result.successData?.let { profilesInfo ->
                _profileName.value = Text.of(profilesInfo.currentProfile?.customAttributes?.firstName.orEmpty())
                _visible.value = profilesInfo.currentProfile != null && profilesInfo.allProfiles.size > 1
            }
        }

    override fun onSwitchProfileClicked() {
        _navigateToProfilePickerEvent.value = Unit
    }

    override fun onCleared() {
        disposable.dispose()
    }
}
