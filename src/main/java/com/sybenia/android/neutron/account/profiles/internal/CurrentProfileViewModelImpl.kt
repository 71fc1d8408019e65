package com.sybenia.android.neutron.account.profiles.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralleria.android.neutron.modulesapi.account.profiles.CurrentProfileViewModel
import com.ralleria.android.neutron.modulesapi.profiles.repository.LoadProfilesUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * The name of the profile in use, as the side bar's avatar entry shows it; empty while no profile
 * is in use. A failed load leaves the name as it was.
 */
internal class CurrentProfileViewModelImpl @Inject constructor(
    loadProfilesUseCase: LoadProfilesUseCase
) : ViewModel(), CurrentProfileViewModel {

    private val _profileName = MutableLiveData("")
    override val profileName: LiveData<String> = _profileName

    private val disposable: Disposable = loadProfilesUseCase.execute()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onError = { }) { result ->
            result.successData?.let { profilesInfo ->
                _profileName.value = profilesInfo.currentProfile?.customAttributes?.firstName.orEmpty()
            }
        }

    override fun onCleared() {
        disposable.dispose()
    }
}
