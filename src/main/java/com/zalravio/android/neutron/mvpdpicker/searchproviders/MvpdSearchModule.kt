/*
 * Supplies the provider search's reporting config in the view-model component, where
 * MvpdSearchReporter takes it by injection and reads its page name for click reports.
 */
package com.zalravio.android.neutron.mvpdpicker.searchproviders

import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/** The provider search's reporting page, for its reporter. */
@Module
@InstallIn(ViewModelComponent::class)
class MvpdSearchModule {
    /**
     * Carries no scope annotation, so each injection point gets a newly built config.
     */
    @Provides
    fun provideReportingPageConfig(): ReportingPageConfig = ReportingPageConfig(pageName = "tve-provider-search", pageSection = "tve")
}
