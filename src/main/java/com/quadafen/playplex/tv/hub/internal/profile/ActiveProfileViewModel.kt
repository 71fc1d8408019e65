/*
 * Loads the profiles once on construction and exposes three things: the current profile's avatar
 * URL, whether the profile entry is visible, and an event that opens the profile selector. Results
 * are applied on the main thread. Emissions without success data leave every value unchanged. A
 * later emission overwrites both the avatar and the click permission.
 */
package com.quadafen.playplex.tv.hub.internal.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.shared.android.databinding.adapters.HttpHeadersProvider
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.profiles.repository.LoadProfilesUseCase
import com.ralleria.android.neutron.modulesapi.userprofiles.ProfilesInfo
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.util.OperationResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

internal class ActiveProfileViewModel @Inject constructor(
    private val featuresConfig: TvFeaturesConfig,
    private val loadProfilesUseCase: LoadProfilesUseCase,
    val httpHeadersProvider: HttpHeadersProvider
) : ViewModel() {

    /**
     * Starts empty, so profileVisible stays false until a profile with an avatar loads. A missing
     * current profile or avatar resets it to empty.
     */
    val profileAvatarUrl: NonNullMutableLiveData<String> = mutableLiveData("")

    /**
     * Both conditions are needed. A non-empty URL is hidden when the profile flow is disabled, and
     * the flag is read each time the URL changes.
     */
    val profileVisible: LiveData<Boolean> = profileAvatarUrl.map {
        it.isNotEmpty() && featuresConfig.profileFlowEnabled
    }

    val showProfileSelectorNav = SingleLiveEvent<Void>()

    private var disposable: Disposable? = null

    /**
     * Stays false until a load succeeds. For example, one profile keeps it false and two make it
     * true.
     */
    private var profileClickEnabled = false

    init {
        getActiveProfile()
    }

    private fun getActiveProfile() {
        // The subscription is kept so that onCleared can stop updates to a cleared ViewModel.
        disposable = loadProfilesUseCase
            .execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { result: OperationResult<ProfilesInfo, NetworkErrorModel> ->
                    result.successData?.let { profileInfo ->
                        profileAvatarUrl.value = profileInfo.currentProfile?.avatar ?: ""
                        profileClickEnabled = profileInfo.allProfiles.size > 1
                    }
                }
            )
    }

    fun showProfileSelection() {
        if (profileClickEnabled) {
            // The event carries no payload. Taps are silently ignored when there is nothing to
            // switch to.
            showProfileSelectorNav.call()
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
}
