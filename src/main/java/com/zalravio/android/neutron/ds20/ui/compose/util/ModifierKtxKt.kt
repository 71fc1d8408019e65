/*
 * Provides conditional modifier chaining, used to make an element focusable only while system
 * accessibility is enabled.
 */
@file:JvmName("ModifierKtxKt")

package com.zalravio.android.neutron.ds20.ui.compose.util

import android.content.Context
import androidx.compose.foundation.focusable
import androidx.compose.ui.Modifier
import com.sybenia.shared.android.ktx.getAccessibilityManager

fun Modifier.conditional(
    condition: Boolean,
    modifier: Modifier.() -> Modifier,
): Modifier = if (condition) {
    // Starting the lambda from the empty Modifier keeps the receiver's elements from being added
    // twice by then.
    then(Modifier.let(modifier))
} else {
    this
}

fun Modifier.accessibilityFocusable(context: Context): Modifier = conditional(context.getAccessibilityManager().isEnabled) {
    this.focusable()
}
