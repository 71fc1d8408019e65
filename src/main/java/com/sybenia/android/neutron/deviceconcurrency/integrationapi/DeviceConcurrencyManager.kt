package com.sybenia.android.neutron.deviceconcurrency.integrationapi

import com.quadafen.util.OperationResult
import com.ralleria.android.auth.account.ralleria.api.model.LoggedDeviceEntity
import com.ralleria.android.auth.account.ralleria.api.model.LoggedDevicesResponseEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyInitiatedScreen
import io.reactivex.Single

/**
 * The devices signed in on the account: loads them, keeps which ones the user picked, removes
 * those and reports the user's actions.
 */
interface DeviceConcurrencyManager {
    fun getAllLoggedInDeviceList(): Single<OperationResult<LoggedDevicesResponseEntity, NetworkErrorModel>>

    /** The list rows for [devices], laid out as [uiHolder] says. */
    fun createDeviceAdapterItems(
        devices: List<LoggedDeviceEntity>,
        uiHolder: DeviceConcurrencyAdapterUiHolder
    ): List<DeviceAdapterItem>

    /** Whether any device is picked. */
    fun canRemoveDevices(): Boolean

    fun removeSelectedDevices(initiatedScreen: DeviceConcurrencyInitiatedScreen): Single<OperationResult<Unit, NetworkErrorModel>>

    fun clearSelectedDevices()

    fun reportRemoveAction(initiatedScreen: DeviceConcurrencyInitiatedScreen, action: String)
}
