package com.quadafen.android.player.innovid

import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Inflates the Innovid ad overlay into [viewStub] (when the feature is on) and starts Innovid ads
 * on it.
 */
interface InflateInnovidViewUseCase {
    operator fun <T> invoke(viewStub: ViewStub?, scopeOwner: T) where T : ViewModelStoreOwner, T : LifecycleOwner
}
