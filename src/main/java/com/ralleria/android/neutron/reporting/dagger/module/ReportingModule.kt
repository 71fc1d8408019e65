package com.ralleria.android.neutron.reporting.dagger.module

import com.ralleria.android.neutron.modulesapi.bento.EntryLocation
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * One tracking manager per kind of value for the whole app: the last page visited (kept up to
 * date by PageTrackingNotifier) and the last subscription entry location.
 */
@Module
object ReportingModule {

    @Provides
    @Singleton
    fun providePageInfoTrackingManager(): ReportValueTrackingManager<PageInfo> =
        ReportValueTrackingManager.forPages()

    @Provides
    @Singleton
    fun provideEntryLocationTrackingManager(): ReportValueTrackingManager<EntryLocation> =
        ReportValueTrackingManager { it.reportValue }
}
