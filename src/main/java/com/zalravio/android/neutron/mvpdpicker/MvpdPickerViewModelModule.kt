package com.zalravio.android.neutron.mvpdpicker

import com.ralleria.android.neutron.commons.viewmodel.error.AbstractErrorStyleFactory
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import dagger.Module
import dagger.Provides

/** What the provider picker's view models take from their view-model component. */
@Module
object MvpdPickerViewModelModule {

    /** The picker's error part, with the default error styles. */
    @Provides
    @JvmStatic
    fun provideErrorViewModelDelegate(): ErrorViewModelDelegate =
        ErrorViewModelDelegate(object : AbstractErrorStyleFactory() {})
}
