/*
 * Dagger module that wires the action menu into a host fragment. It supplies an inflater that
 * inflates the button row layout and binds the view model to the layout's viewModel variable. It
 * also supplies a provider that resolves the implementation view model scoped to that fragment.
 */
package com.ralleria.playplex.tv.actionmenu.api

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewInflater
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.playplex.tv.actionmenu.BR
import com.ralleria.playplex.tv.actionmenu.R
import com.ralleria.playplex.tv.actionmenu.internal.ActionMenuViewModelImpl
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuViewModel
import dagger.Module
import dagger.Provides

@Module
class TvActionMenuFragmentModule {

    @WithFragment
    @Provides
    fun provideInflater(fragment: Fragment): ExternalViewInflater<ActionMenuViewModel> {
        return ExternalViewInflater(fragment, R.layout.action_menu_button_row, BR.viewModel)
    }

    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    @Provides
    @JvmName("provideActionMenuViewModelProvider\$playplex_tv_action_menu_release")
    internal fun provideActionMenuViewModelProvider(
        fragment: Fragment
    ): ExternalViewModelProvider<ActionMenuViewModel> {
        // Resolution is deferred until the provider is invoked.
        return ExternalViewModelProvider {
            // The delegate is read at once. The fragment's ViewModelStore then returns the same
            // instance on later calls for that fragment, so its items and events survive
            // configuration changes.
            fragment.viewModels<ActionMenuViewModelImpl>().value
        }
    }
}
