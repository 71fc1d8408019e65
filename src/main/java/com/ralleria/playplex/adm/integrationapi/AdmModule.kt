/*
 * Chooses the Amazon Device Messaging implementations for dependency injection. AdmEventRx and
 * AdmController are real only when HardwareConfig reports an Amazon device; otherwise the EMPTY
 * objects of each interface are supplied, so consumers never need to check the platform
 * themselves.
 */
package com.ralleria.playplex.adm.integrationapi

import com.sybenia.shared.android.device.HardwareConfig
import com.ralleria.playplex.adm.internal.AdmAvailabilityChecker
import com.ralleria.playplex.adm.internal.AdmControllerImpl
import com.ralleria.playplex.adm.internal.AdmEventSubject
import com.ralleria.playplex.adm.internal.AdmInternalEventsReceiver
import com.ralleria.playplex.adm.internal.AdmWrapper
import com.quadafen.playplex.tv.modulesapi.adm.AdmController
import com.quadafen.playplex.tv.modulesapi.adm.AdmEventRx
import dagger.Module
import dagger.Provides

@Module
class AdmModule {

    @Provides
    @JvmName("provideAdmEventRx\$playplex_adm_release")
    internal fun provideAdmEventRx(
        admEventSubject: AdmEventSubject,
        hardwareConfig: HardwareConfig
    ): AdmEventRx =
        if (hardwareConfig.isRunningOnAmazonDevice) admEventSubject
        else AdmEventRx.EMPTY

    /**
     * The controller is built by hand rather than injected, and it receives the AdmWrapper
     * singleton object, so ADM is only constructed later inside initialize and only on Amazon
     * hardware.
     */
    @Provides
    @JvmName("provideAdmController\$playplex_adm_release")
    internal fun provideAdmController(
        admAvailabilityChecker: AdmAvailabilityChecker,
        admInternalEventsReceiver: AdmInternalEventsReceiver,
        hardwareConfig: HardwareConfig
    ): AdmController =
        if (hardwareConfig.isRunningOnAmazonDevice) AdmControllerImpl(
            admAvailabilityChecker, AdmWrapper, admInternalEventsReceiver
        )
        else AdmController.EMPTY
}
