package com.zalravio.android.neutron.ds20.ui.compose.theme

import android.content.Context
import android.content.ContextWrapper
import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import com.zalravio.android.neutron.ds20.ui.compose.resources.UiColorValues
import com.zalravio.android.neutron.ds20.ui.compose.resources.UiDimenValues
import com.zalravio.android.neutron.ds20.ui.compose.resources.UiIntegerValues
import com.zalravio.android.neutron.ds20.ui.compose.resources.UiResources
import com.zalravio.android.neutron.ds20.ui.compose.resources.ccUs.ccUsUiResources
import com.zalravio.android.neutron.ds20.ui.compose.theme.di.PaladinResourcesEntryPoint
import dagger.hilt.android.EntryPointAccessors

/**
 * The resources in use; outside [PaladinTheme] (previews, tests) the TV app's own set.
 */
val LocalUiResources = staticCompositionLocalOf { ccUsUiResources }

/**
 * The design system's theme: gives its content the activity's [UiResources] (bound in the app's
 * activity component) or, where the context is no Hilt activity (previews), the TV brand's set.
 */
@Composable
fun PaladinTheme(content: @Composable () -> Unit) {
    val context = LocalContext.current
    val inspection = LocalInspectionMode.current
    val resources = remember(context) { if (inspection) null else context.uiResources() } ?: ccUsUiResources
    CompositionLocalProvider(LocalUiResources provides resources, content = content)
}

private fun Context.uiResources(): UiResources? {
    var current: Context? = this
    while (current is ContextWrapper && current !is Activity) current = current.baseContext
    val activity = current as? Activity ?: return null
    return runCatching {
        EntryPointAccessors.fromActivity(activity, PaladinResourcesEntryPoint::class.java).uiResources()
    }.getOrNull()
}

/** The colours of the resources in use. */
val uiColors: UiColorValues
    @Composable get() = LocalUiResources.current.colors

/** The dimensions of the resources in use. */
val uiDimens: UiDimenValues
    @Composable get() = LocalUiResources.current.dimensions

/** The integers of the resources in use. */
val uiIntegers: UiIntegerValues
    @Composable get() = LocalUiResources.current.integers

/** The colours of the resources in use, as a call. */
@JvmName("currentUiColors")
@Composable
fun getUiColors(): UiColorValues = uiColors
