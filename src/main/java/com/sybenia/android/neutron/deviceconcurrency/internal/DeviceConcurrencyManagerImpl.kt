package com.sybenia.android.neutron.deviceconcurrency.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceAdapterItem
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceConcurrencyAdapterUiHolder
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceConcurrencyManager
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceListItemViewModel
import com.ralleria.android.auth.account.ralleria.api.model.LoggedDeviceEntity
import com.ralleria.android.auth.account.ralleria.api.model.LoggedDevicesResponseEntity
import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.auth.api.AuthSuiteException
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyInitiatedScreen
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.EdenGenericActionReport
import com.quadafen.util.OperationResult
import io.reactivex.Single
import javax.inject.Inject

/**
 * The devices signed in on the account, through the auth SDK. The devices the user picks are kept
 * here until they are removed or the pick is cleared.
 */
class DeviceConcurrencyManagerImpl @Inject constructor(
    private val authSuite: AuthSuite,
    private val tracker: Tracker,
) : DeviceConcurrencyManager {

    private val selectedDeviceIds = LinkedHashSet<String>()

    override fun getAllLoggedInDeviceList(): Single<OperationResult<LoggedDevicesResponseEntity, NetworkErrorModel>> =
        authSuite.getLoggedDevices()
            .map<OperationResult<LoggedDevicesResponseEntity, NetworkErrorModel>> { OperationResult.Success(it) }
            .onErrorReturn { OperationResult.Error((it as? AuthSuiteException)?.errorModel ?: NetworkErrorModel.Connection) }

    /** Every device gets the remote row, which can be picked: the backend names no device as this one. */
    override fun createDeviceAdapterItems(
        devices: List<LoggedDeviceEntity>,
        uiHolder: DeviceConcurrencyAdapterUiHolder
    ): List<DeviceAdapterItem> = devices.map { device ->
        DeviceItem(
            layoutId = uiHolder.layoutIdHolder.remoteDeviceLayoutId,
            bindingId = uiHolder.variableId,
            bindableItem = DeviceItemViewModel(device)
        )
    }

    override fun canRemoveDevices(): Boolean = selectedDeviceIds.isNotEmpty()

    /** Signs the picked devices out; the pick is cleared once they are gone. */
    override fun removeSelectedDevices(
        initiatedScreen: DeviceConcurrencyInitiatedScreen
    ): Single<OperationResult<Unit, NetworkErrorModel>> {
        val deviceIds = selectedDeviceIds.toList()
        return authSuite.removeDevices(deviceIds)
            .map<OperationResult<Unit, NetworkErrorModel>> {
                selectedDeviceIds.removeAll(deviceIds.toSet())
                OperationResult.Success(Unit)
            }
            .onErrorReturn { OperationResult.Error((it as? AuthSuiteException)?.errorModel ?: NetworkErrorModel.Connection) }
    }

    override fun clearSelectedDevices() {
        selectedDeviceIds.clear()
    }

    /** The action's name ends with the screen the list was opened from. */
    override fun reportRemoveAction(initiatedScreen: DeviceConcurrencyInitiatedScreen, action: String) {
        val screenName = when (initiatedScreen) {
            DeviceConcurrencyInitiatedScreen.AlertScreen -> "Account Sign In Screen"
            DeviceConcurrencyInitiatedScreen.SettingsScreen -> "Account Settings Screen"
        }
        tracker.report(EdenGenericActionReport(action + screenName))
    }

    private data class DeviceItem(
        override val layoutId: Int,
        override val bindingId: Int,
        override val bindableItem: Any
    ) : DeviceAdapterItem

    /** A row of the list: picking it adds its device to the ones to remove, picking it again takes it out. */
    private inner class DeviceItemViewModel(private val device: LoggedDeviceEntity) : DeviceListItemViewModel {
        override val deviceName: String = device.deviceName ?: device.deviceId
        override val lastLoggedIn: String = device.lastLoginDate.orEmpty()
        private val checkedData = MutableLiveData(device.deviceId in selectedDeviceIds)
        override val checked: LiveData<Boolean> = checkedData

        override fun updateSelectedDevices() {
            if (!selectedDeviceIds.remove(device.deviceId)) selectedDeviceIds.add(device.deviceId)
            checkedData.value = device.deviceId in selectedDeviceIds
        }
    }
}
