package com.ralleria.playplex.tv.auth.mvpd.internal.activation

import androidx.lifecycle.LiveData
import com.ralleria.playplex.tv.auth.mvpd.internal.error.TVAlertErrorMessage

/**
 * Where the activation step goes next: the error alert, out of the flow, or the success step with
 * the provider's logo URL.
 */
interface ActivationNavigationEventPublisher {
    val errorNavigationEvent: LiveData<TVAlertErrorMessage>
    val cancelFlowNavigationEvent: LiveData<Void>
    val successNavigationEvent: LiveData<String>
}
