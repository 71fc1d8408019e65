package com.ralleria.android.neutron.core.dagger.module

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDataHolder
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The navigators a fragment asks for without a design: the details navigator opens the design
 * the feature flags pick ([DetailsNavigatorFacade]).
 */
@Module
abstract class CoreFragmentModule {
    @Binds
    abstract fun bindDetailsNavigator(navigator: DetailsNavigatorFacade): DetailsNavigator

    companion object {
        /**
         * The deep link the fragment carries on: the one its argument holds when the argument is
         * a [DeeplinkDataHolder], else none.
         */
        @Provides
        @WithFragment
        fun provideDeeplinkData(fragment: Fragment): DeeplinkData? =
            (fragment.arguments.fromSavedStateBundle<Parcelable?>() as? DeeplinkDataHolder)?.deeplinkData
    }
}
