/*
 * Installs PaladinResourcesEntryPoint in Hilt's activity component, so
 * EntryPointAccessors.fromActivity in PaladinTheme can reach the activity's UiResources.
 */
package com.zalravio.android.neutron.ds20.ui.compose.theme.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaladinResourcesEntryPoint.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HiltWrapper_PaladinResourcesEntryPoint extends PaladinResourcesEntryPoint {
}
