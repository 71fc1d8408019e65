/*
 * Exposes the empty LiveData event that signals the success step should finish.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.success

import androidx.lifecycle.LiveData

interface SuccessStepNavigationEventPublisher {
    val finishNavigationEvent: LiveData<Void>
}
