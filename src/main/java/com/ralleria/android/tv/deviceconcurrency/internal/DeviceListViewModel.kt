/*
 * Backs the TV device-limit screen: it loads the account's logged-in devices when created, exposes
 * them as adapter items and a count, and removes the selected devices after the user confirms.
 * Both network calls run through the same pattern: a Single from DeviceConcurrencyManager runs on
 * the io scheduler and is delivered on the main thread into an OperationState LiveData, whose
 * success and error callbacks update the list or react to the removal. The loading flag combines
 * both states. What happens after a removal depends on the initiating screen, and all
 * subscriptions share one CompositeDisposable that is cleared in onCleared.
 */
package com.ralleria.android.tv.deviceconcurrency.internal

import android.content.DialogInterface
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.bindableadapter.MultiViewTypeHandler
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceAdapterItem
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceConcurrencyManager
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceListStringStrategyProvider
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.anyTrue
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.observeNonNull
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.auth.account.ralleria.api.model.LoggedDevicesResponseEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyInitiatedScreen
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceListReporter
import com.ralleria.android.tv.deviceconcurrency.R
import com.ralleria.android.tv.deviceconcurrency.internal.items.DeviceConcurrencyItemsProvider
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class DeviceListViewModel @Inject internal constructor(
    private val deviceConcurrencyManager: DeviceConcurrencyManager,
    private val initiatedScreen: DeviceConcurrencyInitiatedScreen,
    private val reporter: DeviceListReporter,
    appLocalConfig: AppLocalConfig,
    deviceListStringStrategyProvider: DeviceListStringStrategyProvider,
    itemsProvider: DeviceConcurrencyItemsProvider
) : ViewModel() {

    /**
     * The string set is chosen once from initiatedScreen, so the two values below are fixed for
     * the life of the ViewModel.
     */
    private val resourceIds = deviceListStringStrategyProvider.provide(initiatedScreen)
    val loggedInMessageVisible: Boolean = resourceIds.isOnLoginScreen
    val deviceLimitHeader: IText = resourceIds.headerText

    private val deviceConcurrencyAdapterUiLayoutIdHolder = itemsProvider.provideDeviceConcurrencyAdapterUiHolder()

    private val disposables = CompositeDisposable()
    val loggedInDevices: NonNullMutableLiveData<List<DeviceAdapterItem>> = mutableLiveData(emptyList())
    val loggedInDevicesTotal: NonNullMutableLiveData<Int> = mutableLiveData(0)
    val binderForRecyclerView = BindingRecyclerViewBinder<DeviceAdapterItem>(MultiViewTypeHandler())

    /**
     * On success the devices become adapter items built with the layout holder, and the total is
     * then taken from that list, so the count always equals the number of items shown, e.g. three
     * devices give a total of 3.
     */
    val deviceListDataState =
        mutableLiveData<OperationState<LoggedDevicesResponseEntity, NetworkErrorModel>>(OperationState.Idle)
            .observeNonNull(
                onSuccess = { responseEntity ->
                    loggedInDevices.value = deviceConcurrencyManager.createDeviceAdapterItems(
                        responseEntity.data.devices,
                        deviceConcurrencyAdapterUiLayoutIdHolder
                    )

                    loggedInDevicesTotal.value = loggedInDevices.value.size
                },
                onError = { networkErrorModel ->
                    handleNetworkError(networkErrorModel.errorData)
                }
            )

    val deviceRemovalState = mutableLiveData<OperationState<Unit, NetworkErrorModel>>(OperationState.Idle)
        .observeNonNull(
            onSuccess = { handleDeviceRemoval() },
            onError = { networkErrorModel ->
                handleNetworkError(networkErrorModel.errorData)
            }
        )

    /**
     * Recomputed on every device-list state change, but the count comes from
     * loggedInDevicesTotal's current value rather than from the emitted state.
     */
    val loggedInMessage = deviceListDataState.map {
        Text.of(
            resId = resourceIds.devicesLoggedInMessage,
            arguments = mapOf(
                "numberOfLoggedInDevices" to Text.of(loggedInDevicesTotal.value.toString())
            )
        )
    }
    /**
     * The arguments do not depend on the state's content; mapping over the state only decides when
     * the message is produced.
     */
    val limitExceededMessage = deviceListDataState.map {
        Text.of(
            resId = resourceIds.activateDeviceMessage,
            arguments = mapOf(
                "appName" to Text.of(appLocalConfig.appNameRes),
                "numberOfAllowedDevices" to Text.of(R.string.number_of_allowed_devices)
            )
        ).toList()
    }

    val showSplashScreenEvent = SingleLiveEvent<Void>()
    val showConfirmationEvent = SingleLiveEvent<Void>()

    /**
     * Initialisers and init blocks run in declaration order, so disposables and
     * deviceListDataState must stay above this block; moving it higher would subscribe into
     * uninitialised properties.
     */
    init {
        getAllLoggedInDevicesList()
    }

    // True while either the device list is loading or a removal is in progress
    val loading = anyTrue(
        deviceListDataState.map { it.inProgress },
        deviceRemovalState.map { it.inProgress }
    )

    /**
     * Disposes any pending fetch or removal so its result is never posted into the state LiveData
     * after the ViewModel is gone.
     */
    override fun onCleared() {
        disposables.clear()

        super.onCleared()
    }

    /**
     * Only BUTTON_POSITIVE removes devices; any other result code, such as negative or neutral, is
     * reported as a cancellation and changes nothing.
     */
    internal fun handleRemoveConfirmationResult(resultCode: Int) {
        if (resultCode == DialogInterface.BUTTON_POSITIVE) {
            deviceConcurrencyManager.reportRemoveAction(initiatedScreen, "Device Remove Device Confirmation_")
            removeDevices(deviceConcurrencyManager.removeSelectedDevices(initiatedScreen))
        } else {
            deviceConcurrencyManager.reportRemoveAction(initiatedScreen, "Device Remove Device Cancelled_")
        }
    }

    /**
     * When canRemoveDevices() is false the click is ignored completely: nothing is reported and no
     * confirmation is shown.
     */
    fun onRemoveButtonClicked() {
        if (deviceConcurrencyManager.canRemoveDevices()) {
            deviceConcurrencyManager.reportRemoveAction(initiatedScreen, "Click on Remove Device_")
            showConfirmationEvent.call()
        }
    }

    /**
     * observeOn(mainThread) comes before subscribe so the LiveData state is updated on the main
     * thread; each call adds a new subscription to the shared disposables.
     */
    private fun getAllLoggedInDevicesList() {
        disposables += deviceConcurrencyManager.getAllLoggedInDeviceList()
            .subscribeOn(Schedulers.io())
            .startWithProgress()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(deviceListDataState)
    }

    /**
     * The Single is produced by removeSelectedDevices, so the removal request starts when this
     * subscribes, not when the manager builds it.
     */
    private fun removeDevices(removeAndUpdateObservable: Single<OperationResult<Unit, NetworkErrorModel>>) {
        disposables += removeAndUpdateObservable
            .subscribeOn(Schedulers.io())
            .startWithProgress()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(deviceRemovalState)
    }

    /**
     * From the alert screen a successful removal moves on to the splash screen; from settings the
     * list is reloaded and the selection cleared so the UI shows the remaining devices; any other
     * screen gets no follow-up.
     */
    private fun handleDeviceRemoval() {
        when (initiatedScreen) {
            DeviceConcurrencyInitiatedScreen.AlertScreen -> showSplashScreenEvent.call()
            DeviceConcurrencyInitiatedScreen.SettingsScreen -> {
                getAllLoggedInDevicesList()
                deviceConcurrencyManager.clearSelectedDevices()
            }
            else -> Unit
        }
    }

    /**
     * Only Connection errors are reported as connection errors; every other error type counts as
     * unknown.
     */
    private fun handleNetworkError(error: NetworkErrorModel) {
        when (error) {
            is NetworkErrorModel.Connection -> reporter.onConnectionError()
            else -> reporter.onUnknownError()
        }
        // The provider message exists only on ServerResponse errors; for any other type the log
        // line prints null.
        Timber.d("Error is ${(error as? NetworkErrorModel.ServerResponse)?.providerMessage}")
    }
}
