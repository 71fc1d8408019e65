/*
 * Supplies Dagger with an activity-level provider that hands out the mobile up-next view model on
 * demand. Each provide() call resolves MobileUpNextViewModelImpl through the activity's
 * ViewModelStore and its default factory. Repeated calls on the same activity therefore share the
 * stored instance until that store is cleared.
 */
package com.sybenia.neutron.android.upnext.dagger

import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelLazy
import com.sybenia.neutron.android.upnext.internal.MobileUpNextViewModelImpl
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.upnext.mobile.MobileUpNextViewModel
import dagger.Module
import dagger.Provides

@Module
class MobileUpNextActivityModule {
    @Provides
    @ViewModelProvider(ViewModelType.ACTIVITY)
    fun provideUpNextViewModelProvider(fragmentActivity: FragmentActivity): ExternalViewModelProvider<MobileUpNextViewModel> =
        object : ExternalViewModelProvider<MobileUpNextViewModel> {
            override fun provide(): MobileUpNextViewModel {
                // The ViewModelLazy is read once through value. Because the lookup goes through
                // the store, an existing instance is reused instead of a new one being created.
                return ViewModelLazy(
                    MobileUpNextViewModelImpl::class,
                    { (fragmentActivity as ComponentActivity).viewModelStore },
                    { (fragmentActivity as ComponentActivity).defaultViewModelProviderFactory }
                ).value
            }
        }
}
