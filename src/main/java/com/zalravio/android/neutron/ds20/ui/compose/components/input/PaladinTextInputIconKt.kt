/*
 * Draws an optional 16dp decorative icon from a drawable resource, and emits nothing when no
 * resource id is given.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.input

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun PaladinTextInputIcon(@DrawableRes iconId: Int?) {
    // A null id skips the Icon call entirely, so no icon is drawn.
    iconId?.let {
        Icon(
            painter = painterResource(it),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
    }
}
