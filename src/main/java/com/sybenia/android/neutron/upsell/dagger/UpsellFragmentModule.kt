/*
 * Provides the WithFragment-qualified UpsellNavigator by wrapping the fragment's
 * AndroidUiComponent in UpsellNavigatorImpl. The qualifier keeps it apart from the activity
 * binding, so a fragment's injections get a fragment-based navigator.
 */
package com.sybenia.android.neutron.upsell.dagger

import com.sybenia.android.neutron.upsell.internal.UpsellNavigatorImpl
import com.ralleria.android.auth.api.base.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.upsell.UpsellNavigator
import dagger.Module
import dagger.Provides

@Module
class UpsellFragmentModule {

    @WithFragment
    @Provides
    fun provideUpsellNavigator(@WithFragment androidUiComponent: AndroidUiComponent): UpsellNavigator =
        UpsellNavigatorImpl(androidUiComponent)
}
