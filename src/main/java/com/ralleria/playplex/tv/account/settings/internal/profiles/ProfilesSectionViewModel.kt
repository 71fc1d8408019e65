/*
 * Loads the user's profiles once when the view model is created, turns them into profile grid
 * items through the factory and publishes them in profilesList. showProfiles is derived from that
 * list and the profile-flow feature flag. Grid click events start a profile change, and a
 * successful change is reported together with the list as it currently stands. Both the load and
 * each change subscription are held in one CompositeDisposable, which is cleared in onCleared.
 */
package com.ralleria.playplex.tv.account.settings.internal.profiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.playplex.tv.modulesapi.profilegrid.ItemClickEvent
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridEvent
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridItem
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridItemFactory
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.rx.subscription.subscribeOnIoObserveOnMain
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.profiles.repository.ChangeProfileUseCase
import com.ralleria.android.neutron.modulesapi.profiles.repository.LoadProfilesUseCase
import com.ralleria.android.neutron.modulesapi.userprofiles.ProfilesInfo
import com.ralleria.playplex.tv.account.settings.R
import com.ralleria.playplex.tv.account.settings.internal.AccountSettingsReporter
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.util.OperationResult
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class ProfilesSectionViewModel @Inject constructor(
    private val accountSettingsReporter: AccountSettingsReporter,
    private val loadProfilesUseCase: LoadProfilesUseCase,
    private val changeProfileUseCase: ChangeProfileUseCase,
    private val profileGridItemFactory: TvProfileGridItemFactory,
    private val featuresConfig: TvFeaturesConfig
) : ViewModel() {

    val profilesList: NonNullMutableLiveData<List<TvProfileGridItem>> = mutableLiveData<List<TvProfileGridItem>>(emptyList())
    /**
     * The section shows only when at least one item exists and the flag is on: two profiles with
     * the flag off give false, and an empty list gives false whatever the flag says.
     */
    val showProfiles: LiveData<Boolean> = profilesList.map { it.isNotEmpty() && featuresConfig.profileFlowEnabled }
    val profileMessage: IText = Text.of(
        R.string.tv_settings_profile_message,
        "website" to R.string.tv_settings_profile_website
    )

    private val disposables = CompositeDisposable()

    init {
        // Loading starts at construction, so observers see the empty initial list until the first
        // result arrives.
        getProfiles()
    }

    override fun onCleared() {
        // Disposing here keeps pending load or change callbacks from writing to LiveData or
        // reporting after the view model is gone.
        disposables.clear()
    }

    fun handleProfileGridEvent(profileGridEvent: TvProfileGridEvent) {
        // Only item clicks are acted on; any other grid event falls through without effect.
        when (profileGridEvent) {
            is ItemClickEvent -> updateProfileSelection(profileGridEvent.gridItem.id)
        }
    }

    private fun getProfiles() {
        // Each onNext emission replaces the whole list, so later results from the same stream
        // overwrite earlier ones.
        disposables += loadProfilesUseCase.execute()
            .subscribeOnIoObserveOnMain()
            .subscribeBy(
                onNext = ::onProfilesInfoReceived
            )
    }

    private fun onProfilesInfoReceived(operationResult: OperationResult<ProfilesInfo, *>) {
        // An error result becomes an empty list, which also hides the section through
        // showProfiles.
        profilesList.value = when (operationResult) {
            is OperationResult.Success -> toProfileGridItemList(operationResult.data)
            is OperationResult.Error -> emptyList()
        }
    }

    private fun toProfileGridItemList(profilesInfo: ProfilesInfo): List<TvProfileGridItem> {
        return profileGridItemFactory.create(profilesInfo.allProfiles, profilesInfo.currentProfile)
    }

    private fun updateProfileSelection(profileId: String) {
        disposables += changeProfileUseCase.execute(profileId)
            .subscribeOnIoObserveOnMain()
            .subscribeBy(
                onSuccess = { onProfileRefreshResult(profileId, operationResult = it) }
            )
    }

    private fun onProfileRefreshResult(
        selectedProfileId: String,
        operationResult: OperationResult<String, NetworkErrorModel>
    ) {
        // A failed change is ignored, and the report receives the list held at that moment rather
        // than a reloaded one.
        if (operationResult.success) {
            accountSettingsReporter.reportProfileSelected(selectedProfileId, profilesList.value)
        }
    }
}
