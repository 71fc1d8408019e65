package com.ralleria.android.neutron.account.signup.dagger

import androidx.lifecycle.SavedStateHandle
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.commons.signup.SignUpConfig
import com.ralleria.android.neutron.commons.signup.SignUpConfigHolder
import dagger.Module
import dagger.Provides

@Module
class SignUpViewModelModule {

    /** How the sign-up screen looks: from the argument its screen was opened with. */
    @Provides
    fun provideSignUpConfig(savedStateHandle: SavedStateHandle): SignUpConfig =
        savedStateHandle.get<SignUpConfigHolder>().signUpConfig
}
