package com.ralleria.android.neutron.core.dagger.module

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.HasDeeplinkData
import dagger.Module
import dagger.Provides

/** What an activity's screens ask for about the activity itself. */
@Module
class CoreActivityModule {

    /**
     * The deep link the activity was opened with: only an activity that implements
     * HasDeeplinkData has one, any other gives null.
     */
    @WithActivity
    @Provides
    fun provideDeeplinkData(activity: FragmentActivity): DeeplinkData? =
        (activity as? HasDeeplinkData)?.deeplinkData
}
