/*
 * Dagger module that provides HeaderViewModel through an ExternalViewModelProvider, backed by the
 * HeaderVisibilityViewModel scoped to the fragment's activity.
 */
package com.quadafen.playplex.tv.hub.integrationapi

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.quadafen.playplex.tv.hub.internal.navigation.HeaderVisibilityViewModel
import dagger.Module
import dagger.Provides

@Module
class TvHubFragmentModule {
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    @Provides
    fun provideHeaderViewModelProvider(fragment: Fragment): ExternalViewModelProvider<HeaderViewModel> {
        return ExternalViewModelProvider {
            // activityViewModels scopes the instance to the host activity, so all fragments in
            // that activity share one object; the lambda runs the lookup only when invoked.
            fragment.activityViewModels<HeaderVisibilityViewModel>().value
        }
    }
}
