/*
 * Provides the picker fragment's dependencies: the AmazonDeviceDetector object itself, and the
 * picker argument read from the injected fragment through AuthPickerFragment.argument.
 */
package com.ralleria.android.neutron.auth.ui.internal.picker

import androidx.fragment.app.Fragment
import com.sybenia.shared.android.device.AmazonDeviceDetector
import dagger.Module
import dagger.Provides

@Module
class AuthPickerFragmentModule {
    @Provides
    fun provideAmazonDeviceDetector() = AmazonDeviceDetector

    @Provides
    fun provideAuthPickerData(fragment: Fragment): AuthPickerArgument = AuthPickerFragment.argument(fragment)
}
