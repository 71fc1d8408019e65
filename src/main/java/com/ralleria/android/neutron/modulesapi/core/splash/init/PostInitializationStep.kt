package com.ralleria.android.neutron.modulesapi.core.splash.init

import com.quadafen.util.OperationResult
import io.reactivex.Completable

/**
 * A step that runs once the startup load has finished, whatever its result. Modules add theirs
 * to a multibound set.
 */
interface PostInitializationStep {
    fun onInitializationComplete(initializationResult: OperationResult<*, *>): Completable
}
