/*
 * Wires the Bento reporting types into the dependency graph. Each reporter and the main tracker
 * interface resolves to its implementation, the tracker set gets a declaration of its own, and
 * BentoConfig is built once per component from a string resource.
 */
package com.ralleria.android.neutron.bento.integrationapi.dagger

import android.content.Context
import com.ralleria.android.neutron.bento.internal.reporter.AbTestNotificationSenderImpl
import com.ralleria.android.neutron.bento.internal.reporter.NavigationClickedReporterImpl
import com.ralleria.android.neutron.bento.internal.reporter.PageViewReporterImpl
import com.ralleria.android.neutron.bento.internal.tracker.NeutronBentoTrackerImpl
import com.ralleria.android.neutron.modulesapi.abtesting.AbTestNotificationSender
import com.ralleria.android.neutron.modulesapi.bento.BentoConfig
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.bento.tracker.NeutronBentoTracker
import com.quadafen.playplex.reporting.bento.R
import com.quadafen.playplex.reporting.tracker.BaseTracker
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.Multibinds
import javax.inject.Singleton

/**
 * Binds the Bento reporters and the main tracker. The set of trackers that the main tracker
 * feeds may be empty: modules add to it with @IntoSet.
 */
@Module
abstract class BentoModule {

    /**
     * Binds maps the interface to the implementation without a provider body, so the
     * implementation must be injectable through its constructor.
     */
    @Binds
    abstract fun bindPageViewReporter(reporter: PageViewReporterImpl): PageViewReporter

    @Binds
    abstract fun bindNavigationClickedReporter(reporter: NavigationClickedReporterImpl): NavigationClickedReporter

    @Binds
    abstract fun bindAbTestNotificationSender(sender: AbTestNotificationSenderImpl): AbTestNotificationSender

    /**
     * NeutronBentoTrackerImpl is a Singleton, so every injection of NeutronBentoTracker shares one
     * instance and one tracker set.
     */
    @Binds
    abstract fun bindNeutronBentoTracker(tracker: NeutronBentoTrackerImpl): NeutronBentoTracker

    /**
     * Without this declaration, an injected Set<BaseTracker> would not resolve when no module
     * contributes an element.
     */
    @Multibinds
    abstract fun trackers(): Set<BaseTracker>

    /**
     * Provides methods sit in the companion so they can be called statically while the module
     * stays abstract for its Binds methods.
     */
    companion object {
        /** The app id comes from the Bento module's app name resource. */
        @Provides
        @Singleton
        fun provideBentoConfig(@ApplicationContext context: Context): BentoConfig =
            BentoConfig(appId = context.getString(R.string.bento_app_name))
    }
}
