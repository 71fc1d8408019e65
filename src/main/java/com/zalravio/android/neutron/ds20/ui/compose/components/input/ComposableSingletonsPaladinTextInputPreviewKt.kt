/*
 * Holds four composable lambdas, each drawing the same 16dp browse icon through
 * PaladinTextInputIcon. Since they live in an object, each lambda is created once and shared by
 * every caller.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.input

import androidx.compose.runtime.Composable
import com.sybenia.android.neutron.ds20.ui.icons.R

// Icon slots shared by the text input previews.
object ComposableSingletonsPaladinTextInputPreviewKt {
    /**
     * All four bodies are identical, so any slot can stand in for another.
     */
    internal val lambda1: @Composable () -> Unit = {
        PaladinTextInputIcon(R.drawable.ic_browse_16dp)
    }

    internal val lambda2: @Composable () -> Unit = {
        PaladinTextInputIcon(R.drawable.ic_browse_16dp)
    }

    internal val lambda3: @Composable () -> Unit = {
        PaladinTextInputIcon(R.drawable.ic_browse_16dp)
    }

    internal val lambda4: @Composable () -> Unit = {
        PaladinTextInputIcon(R.drawable.ic_browse_16dp)
    }

}
