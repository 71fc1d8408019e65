package com.ralleria.android.neutron.core.dagger.module

import com.sybenia.shared.android.device.AmazonDeviceDetector
import dagger.Module
import dagger.Provides

/** What view models ask for about the device. */
@Module
class CoreViewModelModule {

    /** AmazonDeviceDetector is an object, so every injection gets the same instance. */
    @Provides
    fun provideAmazonDeviceDetector(): AmazonDeviceDetector = AmazonDeviceDetector
}
