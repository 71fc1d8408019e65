/*
 * Drives a TV profile selector screen. On creation it subscribes to the provider's profile stream
 * and exposes the loaded items as LiveData. A grid item click asks the change-profile use case to
 * switch to that profile off the main thread. Results come back on the main thread: success
 * reports the selection and navigates home, while a failed change, a load error or an empty list
 * raises an alert through the one-shot navigation event. Every subscription goes into one
 * disposable container, which is cleared with the ViewModel.
 */
package com.sybenia.playplex.tv.profile.internal.selector

import android.content.res.Resources

import androidx.lifecycle.ViewModel

import com.sybenia.playplex.tv.modulesapi.profilegrid.ItemClickEvent
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridEvent
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridItem
import com.sybenia.playplex.tv.profile.R
import com.sybenia.playplex.tv.profile.internal.ProfilesListProvider
import com.sybenia.playplex.tv.profile.internal.alert.AlertType
import com.sybenia.playplex.tv.profile.internal.nav.ProfileNavDirection
import com.sybenia.playplex.tv.profile.internal.nav.ProfileNavDirection.AlertScreen
import com.sybenia.playplex.tv.profile.internal.nav.ProfileNavDirection.HomeScreen
import com.sybenia.playplex.tv.profile.internal.nav.ProfileNavigationPublisher
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.mapSuccess
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.subscribe
import com.sybenia.shared.rx.subscribeBy
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.profiles.repository.ChangeProfileUseCase
import com.ralleria.android.neutron.modulesapi.profiles.repository.ProfileReportInfo
import com.ralleria.android.neutron.modulesapi.profiles.repository.ProfileReporter
import com.quadafen.util.OperationState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

internal class ShowProfilesViewModel @Inject constructor(
    resources: Resources,
    private val changeProfileUseCase: ChangeProfileUseCase,
    private val profileReporter: ProfileReporter,
    private val profilesListProvider: ProfilesListProvider,
    appLocalConfig: AppLocalConfig,
) : ViewModel(), ProfileNavigationPublisher {
    /**
     * The app name is resolved once here and fills the "Brand" placeholder of the header string.
     */
    private val appName: String = resources.getString(appLocalConfig.appNameRes)
    val profileSelectorHeaderText: IText = Text.of(
        R.string.profile_selector_who_is_watching_brand,
        "Brand" to appName
    )

    /**
     * Runs for each delivered state: a load error or a successful but empty list both navigate to
     * the no-profiles alert, and a non-empty list causes no navigation.
     */
    private val getProfilesListState =
        SideEffectLiveData<OperationState<List<TvProfileGridItem>, NetworkErrorModel>> { state ->
            state.doOnError {
                navigationEvent.value = AlertScreen(AlertType.ERROR_NO_PROFILES)
            }
            state.doOnSuccess {
                if (it.data.isEmpty()) {
                    navigationEvent.value = AlertScreen(AlertType.ERROR_NO_PROFILES)
                }
            }
        }
    /**
     * Exposes only successful data, so this holds the last successfully loaded list;
     * reportProfileSelection reads its current value.
     */
    val profilesList = getProfilesListState.mapSuccess {
        it.data
    }

    override val navigationEvent = SingleLiveEvent<ProfileNavDirection>()
    private var disposable = CompositeDisposable()

    // Guard against multiple handling of clicks while a profile change is in progress
    private var isHandlingEvent = false

    /**
     * The init block comes after every property, so the subscription that may push states into the
     * lambda writing navigationEvent starts only once that field is initialized.
     */
    init {
        getProfiles()
    }

    override fun onCleared() {
        disposable.clear()
    }

    fun handleProfileGridEvent(profileGridEvent: TvProfileGridEvent) {
        // Clicks arriving while a change is in flight are dropped, as are any grid events other
        // than item clicks.
        if (isHandlingEvent) return
        if (profileGridEvent !is ItemClickEvent) return
        updateProfileSelection(
            profileId = profileGridEvent.gridItem.id,
        )
    }

    private fun getProfiles() {
        val observable = profilesListProvider
            .profiles
            .observeOn(AndroidSchedulers.mainThread())
        disposable += observable.subscribe(getProfilesListState)
    }

    private fun updateProfileSelection(profileId: String) {
        // The flag is set when subscribing from the click handler's thread and is cleared after
        // observeOn. This keeps its reads and writes on the main thread for as long as the change
        // request is pending.
        disposable += changeProfileUseCase.execute(profileId)
            .doOnSubscribe { isHandlingEvent = true }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { isHandlingEvent = false }
            .doOnError { isHandlingEvent = false }
            .subscribeBy { result ->
                if (result.success) {
                    // The selection is reported before navigating home, using the list that is
                    // currently displayed.
                    reportProfileSelection(profileId)
                    navigationEvent.value = HomeScreen
                } else {
                    navigationEvent.value = AlertScreen(
                        AlertType.ERROR_GENERIC
                    )
                }
            }
    }

    private fun reportProfileSelection(profileId: String) {
        // If no list has loaded yet the value is null and nothing is reported; otherwise the
        // report carries the ids of every shown profile.
        val profiles = profilesList.value
        if (profiles != null) {
            val profilesReportInfo = profiles.map {
                ProfileReportInfo(it.id)
            }
            profileReporter.reportProfileSelect(profileId, profilesReportInfo)
        }
    }
}
