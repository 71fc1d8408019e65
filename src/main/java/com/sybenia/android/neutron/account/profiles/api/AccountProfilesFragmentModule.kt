package com.sybenia.android.neutron.account.profiles.api

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.account.profiles.CurrentProfileViewModel
import com.ralleria.android.neutron.modulesapi.account.profiles.SwitchProfileViewModel
import com.sybenia.android.neutron.account.profiles.internal.CurrentProfileViewModelImpl
import com.sybenia.android.neutron.account.profiles.internal.SwitchProfileViewModelImpl
import dagger.Module
import dagger.Provides

/** The account profiles' view models that screens of other modules use, scoped to their fragment. */
@Module
class AccountProfilesFragmentModule {

    /** The lookup waits until the provider is invoked, so the fragment must be attached by then. */
    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    @Provides
    fun provideSwitchProfileViewModel(fragment: Fragment): ExternalViewModelProvider<SwitchProfileViewModel> =
        ExternalViewModelProvider { fragment.viewModels<SwitchProfileViewModelImpl>().value }

    /** The side bar's avatar entry: the name of the profile in use. */
    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    @Provides
    fun provideCurrentProfileViewModel(fragment: Fragment): ExternalViewModelProvider<CurrentProfileViewModel> =
        ExternalViewModelProvider { fragment.viewModels<CurrentProfileViewModelImpl>().value }
}
