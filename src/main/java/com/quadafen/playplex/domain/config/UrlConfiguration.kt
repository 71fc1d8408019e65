package com.quadafen.playplex.domain.config

import javax.inject.Inject

/**
 * Addresses of the backend the app checks itself against. [countryEndpoint] is the configuration
 * feed of the app's country, which answers 200 while the backend is reachable.
 */
class UrlConfiguration @Inject constructor(
    private val configurationUrlProvider: ConfigurationUrlProvider,
) {
    val countryEndpoint: String get() = configurationUrlProvider.configurationUrl
}
