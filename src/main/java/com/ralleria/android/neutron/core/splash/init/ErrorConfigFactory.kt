package com.ralleria.android.neutron.core.splash.init

import com.ralleria.android.neutron.commons.viewmodel.error.ErrorConfig

/**
 * The errors the start-up can end in, each as the full-screen error to show.
 */
interface ErrorConfigFactory {
    /** The app is not available in the user's country. */
    fun createGeoBlockErrorConfig(): ErrorConfig

    /** The start-up failed, e.g. for the network; the user can try again. */
    fun createGenericErrorConfig(): ErrorConfig

    /** The server's certificate was refused: the app version must be updated. */
    fun createInvalidCertificateErrorConfig(): ErrorConfig
}
