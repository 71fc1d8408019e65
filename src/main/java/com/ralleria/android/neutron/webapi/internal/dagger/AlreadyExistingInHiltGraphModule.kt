/*
 * Exposes the FragmentActivity as a plain Activity and builds the Helpshift and paywall navigators
 * by passing that activity to their factories. All three bindings are cached once per WebApiScope.
 */
package com.ralleria.android.neutron.webapi.internal.dagger

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftNavigator
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftNavigatorFactory
import com.ralleria.android.neutron.modulesapi.paywall.PaywallNavigator
import com.ralleria.android.neutron.modulesapi.paywall.PaywallNavigatorFactory
import com.ralleria.android.neutron.webapi.integrationapi.dagger.WebApiScope
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class AlreadyExistingInHiltGraphModule {

    /**
     * Any request for Activity in this scope gets the same FragmentActivity instance, not a new
     * object.
     */
    @Binds
    @WebApiScope
    abstract fun bindsFragmentActivity(fragmentActivity: FragmentActivity): Activity

    companion object {
        /**
         * The factory is called only once per scope, so every injection in the scope shares one
         * navigator bound to this activity.
         */
        @Provides
        @WebApiScope
        fun provideHelpshiftNavigator(
            activity: FragmentActivity,
            helpshiftNavigatorFactory: HelpshiftNavigatorFactory
        ): HelpshiftNavigator {
                return helpshiftNavigatorFactory.create(activity)
            }

        @Provides
        @WithActivity
        @WebApiScope
        fun providePaywallNavigatorFactory(activity: FragmentActivity, paywallNavigatorFactory: PaywallNavigatorFactory): PaywallNavigator {
            return paywallNavigatorFactory.create(activity)
        }
    }
}
