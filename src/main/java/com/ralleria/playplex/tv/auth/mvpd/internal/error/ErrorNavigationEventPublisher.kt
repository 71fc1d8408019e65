/*
 * Exposes the payload-free LiveData event that signals the error screen should finish.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.error

import androidx.lifecycle.LiveData

interface ErrorNavigationEventPublisher {
    val finishNavigationEvent: LiveData<Void>
}
