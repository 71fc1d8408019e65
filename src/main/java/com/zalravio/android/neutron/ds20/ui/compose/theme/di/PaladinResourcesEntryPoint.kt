package com.zalravio.android.neutron.ds20.ui.compose.theme.di

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiResources
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * How [com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme] reads the activity's
 * design-system resources (the app binds them: ComposeResourcesModule).
 */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface PaladinResourcesEntryPoint {
    fun uiResources(): UiResources
}
