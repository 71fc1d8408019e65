/*
 * Loads the top providers list once when created and exposes it as LiveData. A result passed in
 * through saved state is preferred over a network call. `getMvpdProvidersDetailsState` holds the
 * operation state, and both `providers` and `mvpdProvidersLoading` are derived from it. Fetch
 * errors are reported and registered with `errorViewModelDelegate`, which can rerun the fetch.
 * `mvpdProviderSelected` is a one-shot event for the UI.
 */
package com.zalravio.android.neutron.mvpdpicker

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.zalravio.android.neutron.mvpdpicker.providers.MvpdPickerReporter
import com.zalravio.android.neutron.mvpdpicker.providers.TopMvpdProvidersDetailsResultHolder
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mapError
import com.sybenia.shared.livedata.mapSuccess
import com.sybenia.shared.livedata.merge
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mvpd.model.ProvidersListEntity
import com.ralleria.android.neutron.auth.usecase.providers.GetTopMvpdsDetailsUseCase
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.modulesapi.auth.ui.MvpdData
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

open class MvpdPickerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val errorViewModelDelegate: ErrorViewModelDelegate,
    private val mvpdProvidersDetailsUseCase: GetTopMvpdsDetailsUseCase,
    protected val reporter: MvpdPickerReporter,
) : ViewModel() {

    val mvpdProviderSelected = SingleLiveEvent<MvpdData>()

    /**
     * Read once at construction. When present, every fetch, retries included, emits this stored
     * result instead of calling the use case.
     */
    private val initTopMvpdProvidersResult = savedStateHandle.get<TopMvpdProvidersDetailsResultHolder>()
        .topMvpdProvidersDetailsResult

    private val disposables = CompositeDisposable()

    private val getMvpdProvidersDetailsState =
        SideEffectLiveData<OperationState<ProvidersListEntity, NetworkErrorModel>>(OperationState.Idle) {
            // Runs on each new state, but only errors are reported. The error code is passed only
            // for a `ServerResponse` error; any other error reports null.
            it.doOnError { operationError ->
                reporter.onTopMvpdPovidersFetchError((operationError.errorData as? NetworkErrorModel.ServerResponse)?.errorCode)
            }
        }
    /**
     * Success gives the fetched list and failure gives `ProvidersListEntity.EMPTY`, so observers
     * always receive a list once the fetch ends.
     */
    protected val providers =
        getMvpdProvidersDetailsState.mapSuccess { it.data }
            .merge(getMvpdProvidersDetailsState.mapError { ProvidersListEntity.EMPTY })
    protected val mvpdProvidersLoading = getMvpdProvidersDetailsState.map { it.inProgress }

    /**
     * The first fetch starts immediately. The delegate is then given `fetchMvpdProviders` to call
     * again when it retries this state.
     */
    init {
        fetchMvpdProviders()
        errorViewModelDelegate.addRecoverableState(getMvpdProvidersDetailsState, ::fetchMvpdProviders)
    }

    override fun onCleared() {
        // Disposing stops any running fetch from posting into the state after the ViewModel is
        // gone.
        disposables.dispose()
    }

    private fun fetchMvpdProviders() {
        // The fetch runs on the IO scheduler and the state updates on the main thread.
        // `startWithProgress` emits an in-progress state first, so loading turns true before the
        // result arrives. Each retry adds another subscription to `disposables`.
        disposables += (initTopMvpdProvidersResult?.let { Single.just(it) } ?: mvpdProvidersDetailsUseCase.execute()).subscribeOn(
            Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .subscribe(getMvpdProvidersDetailsState)
    }
}
