/*
 * Makes every request for a CustomItemTagProvider receive EventAirTimeTagProvider, which tags
 * events with their start time.
 */
package com.sybenia.android.neutron.details.common.integrationapi

import com.ralleria.android.neutron.modulesapi.details.CustomItemTagProvider
import dagger.Binds
import dagger.Module

/** App-wide bindings of the details screens. */
@Module
abstract class DetailsCommonModule {
    @Binds
    abstract fun bindCustomItemTagProvider(impl: EventAirTimeTagProvider): CustomItemTagProvider
}
