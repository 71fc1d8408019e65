package com.ralleria.android.neutron.modulesapi.bala

import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import io.reactivex.Single

/** The legal terms (BALA) screen's state; [BalaRequired]: the user still has to accept them. */
sealed class ScreenStatus {
    object BalaRequired : ScreenStatus()
}

interface GetBalaScreenStatusUseCase {
    fun execute(): Single<OperationResult<ScreenStatus, GenericError>>
}

/** Opens the legal terms (BALA) full screen. */
interface BalaFullScreenNavigator {
    fun showLegal()
}
