package com.ralleria.android.neutron.auth.commons.navigation

import androidx.lifecycle.LiveData

/**
 * Publishes where an auth flow goes next; each direction is delivered once.
 */
interface AuthNavEventPublisher {
    val navEvent: LiveData<AuthNavDirection>
}
