package com.zalravio.android.neutron.mvpdpicker.providers

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mvpd.model.ProvidersListEntity
import com.quadafen.util.OperationResult

/**
 * Contract for classes holding a top mvpd provider details result, a mvpd providers list entity
 * or a mvpd network error model
 */
interface TopMvpdProvidersDetailsResultHolder {
    /**
     * Defaults to null, so implementers holding no result need not override it.
     */
    val topMvpdProvidersDetailsResult: OperationResult<ProvidersListEntity, NetworkErrorModel>?
        get() = null
}
