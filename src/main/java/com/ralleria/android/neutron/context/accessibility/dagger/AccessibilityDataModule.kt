/*
 * Binds AccessibilityData to AccessibilityDataImpl in the app-wide component, so every injection
 * of the interface gets the one singleton follower.
 */
package com.ralleria.android.neutron.context.accessibility.dagger

import com.ralleria.android.neutron.context.accessibility.internal.AccessibilityDataImpl
import com.ralleria.android.neutron.modulesapi.context.accessibility.AccessibilityData
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The device's accessibility settings, one follower for the app.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AccessibilityDataModule {

    /**
     * The implementation itself is handed out as the interface, with no wrapping.
     */
    @Binds
    abstract fun bindAccessibilityData(impl: AccessibilityDataImpl): AccessibilityData
}
