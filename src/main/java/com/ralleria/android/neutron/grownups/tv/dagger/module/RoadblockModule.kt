/*
 * Provides, under the @WithFragment qualifier, an AgeGateAndGdprController whose action returns an
 * already completed Completable. As a result, subscribers to the age gate and GDPR step see it
 * complete at once with no work done.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module

import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.auth.AgeGateAndGdprController
import dagger.Module
import dagger.Provides
import io.reactivex.Completable

@Module
class RoadblockModule {

    @WithFragment
    @Provides
    fun provideAuthRoadblockAgeGateAndGdprController(): AgeGateAndGdprController =
        AgeGateAndGdprController {
            // Do nothing.
            Completable.complete()
        }
}
