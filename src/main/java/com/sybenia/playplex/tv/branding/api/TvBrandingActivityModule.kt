/*
 * Exposes the activity-scoped branding view model to dependency injection as a deferred provider.
 * The view model is created or reused in the activity's view model store only when the provider
 * runs, so callers in the same activity receive the same instance.
 */
package com.sybenia.playplex.tv.branding.api

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.sybenia.playplex.tv.branding.internal.TvBrandingViewModelImpl
import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingViewModel
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import dagger.Module
import dagger.Provides

@Module
class TvBrandingActivityModule {

    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    @Provides
    fun provideTvBrandingViewModule(fragmentActivity: FragmentActivity): ExternalViewModelProvider<TvBrandingViewModel> =
        ExternalViewModelProvider<TvBrandingViewModel> {
            // The lazy delegate is created and read at once, so the instance is resolved each time
            // this lambda runs and never when the module method itself runs.
            fragmentActivity.viewModels<TvBrandingViewModelImpl>().value
        }
}
