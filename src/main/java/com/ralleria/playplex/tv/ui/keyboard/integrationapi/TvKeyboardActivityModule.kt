/*
 * Dagger module that gives an activity the on-screen keypad. One provider hands out the
 * activity-scoped KeyboardViewModelImpl as a KeyboardViewModel. The other supplies an inflater for
 * the tv_keyboard layout, which binds the model to the layout's viewModel variable.
 */
package com.ralleria.playplex.tv.ui.keyboard.integrationapi

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewInflater
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.playplex.tv.ui.keyboard.BR
import com.ralleria.playplex.tv.ui.keyboard.R
import com.ralleria.playplex.tv.ui.keyboard.internal.KeyboardViewModelImpl
import com.quadafen.playplex.tv.modulesapi.keyboard.KeyboardViewModel
import dagger.Module
import dagger.Provides

@Module
class TvKeyboardActivityModule {
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    @Provides
    fun provideKeyboardViewModelProvider(activity: FragmentActivity): ExternalViewModelProvider<KeyboardViewModel> {
        // FragmentActivity is a ComponentActivity, so the cast holds. The lambda reads the lazy
        // viewModels delegate each time it runs, and that returns the instance kept in the
        // activity's ViewModelStore, so every caller shares one keypad model for the life of the
        // activity.
        return ExternalViewModelProvider { (activity as ComponentActivity).viewModels<KeyboardViewModelImpl>().value }
    }

    @WithActivity
    @Provides
    fun provideKeyboardInflater(activity: FragmentActivity): ExternalViewInflater<KeyboardViewModel> {
        return ExternalViewInflater(activity, R.layout.tv_keyboard, BR.viewModel)
    }
}
