/*
 * Binds UpsellNavigator in the activity-qualified graph to an UpsellNavigatorImpl built on the
 * activity's AndroidUiComponent, so an activity's injections get a navigator that launches from
 * that activity.
 */
package com.sybenia.android.neutron.upsell.dagger

import com.sybenia.android.neutron.upsell.internal.UpsellNavigatorImpl
import com.ralleria.android.auth.api.base.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.modulesapi.upsell.UpsellNavigator
import dagger.Module
import dagger.Provides

@Module
class UpsellActivityModule {
    @WithActivity
    @Provides
    fun provideUpsellNavigator(@WithActivity androidUiComponent: AndroidUiComponent): UpsellNavigator =
        UpsellNavigatorImpl(androidUiComponent)
}
