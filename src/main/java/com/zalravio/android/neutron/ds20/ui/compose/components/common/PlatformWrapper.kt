package com.zalravio.android.neutron.ds20.ui.compose.components.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import com.zalravio.android.neutron.ds20.ui.compose.components.util.DeviceType
import com.zalravio.android.neutron.ds20.ui.compose.components.util.getDeviceType

/**
 * What [PlatformWrapper]'s content can ask of the platform it runs on.
 */
class PlatformScope internal constructor(
    private val deviceType: DeviceType,
    private val focusRequester: FocusRequester,
) {
    /**
     * On a TV, where nothing is touched, the element takes the focus when shown; elsewhere it
     * waits to be touched.
     */
    fun Modifier.platformRequestFocus(): Modifier =
        if (deviceType == DeviceType.TV) focusRequester(focusRequester) else this
}

/**
 * Runs [content] with the platform's behaviours (see [PlatformScope]).
 */
@Composable
fun PlatformWrapper(content: @Composable PlatformScope.() -> Unit) {
    val deviceType = getDeviceType()
    val focusRequester = remember { FocusRequester() }
    val scope = remember(deviceType) { PlatformScope(deviceType, focusRequester) }
    scope.content()
    if (deviceType == DeviceType.TV) {
        LaunchedEffect(Unit) { runCatching { focusRequester.requestFocus() } }
    }
}
