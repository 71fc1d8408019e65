package com.quadafen.playplex.tv

import androidx.lifecycle.ViewModel

/**
 * Kept by the activity across configuration changes: while [userInteractionDisabled] is set (an
 * operation is running), the activity swallows D-pad keys.
 */
class UserInteractionViewModel : ViewModel() {
    var userInteractionDisabled: Boolean = false

    /** An operation's progress shown or hidden: D-pad keys are swallowed while it shows. */
    fun onProgressVisibilityChanged(visible: Boolean) {
        userInteractionDisabled = visible
    }
}
