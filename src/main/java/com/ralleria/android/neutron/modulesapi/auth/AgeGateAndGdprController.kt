package com.ralleria.android.neutron.modulesapi.auth

import io.reactivex.Completable

/**
 * The age gate and GDPR consent steps a roadblock runs before its sign-in choices; completes when
 * they are passed (at once where a flavour has none).
 */
fun interface AgeGateAndGdprController {
    fun execute(): Completable
}
