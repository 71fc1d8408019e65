/*
 * Binds BaseTracker for Dagger: each time the graph needs one, this method builds a new
 * TvNeutronBentoTrackerImpl from the TV report builder, the controller and the Neutron tracker,
 * all of which the graph must supply.
 */
package com.ralleria.android.neutron.bento.tv.integrationapi.dagger

import com.ralleria.android.neutron.bento.tv.internal.reportbuilders.TvNeutronBentoReportBuilder
import com.ralleria.android.neutron.bento.tv.internal.tracker.TvNeutronBentoTrackerImpl
import com.ralleria.android.neutron.modulesapi.bento.tracker.NeutronBentoTracker
import com.quadafen.playplex.reporting.bento.BentoController
import com.quadafen.playplex.reporting.tracker.BaseTracker

import dagger.Module
import dagger.Provides

@Module
class TvNeutronBentoModule {
    @Provides
    fun provideTvNeutronTracker(
        tvNeutronBentoReportBuilder: TvNeutronBentoReportBuilder,
        bentoController: BentoController,
        bentoTracker: NeutronBentoTracker
    ): BaseTracker {
        // The arguments are passed by position, with the tracker before the controller, which is
        // not the order of the parameters above.
        return TvNeutronBentoTrackerImpl(tvNeutronBentoReportBuilder, bentoTracker, bentoController)
    }
}
