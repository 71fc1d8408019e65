package com.quadafen.playplex.domain.config

/**
 * The address of the app configuration feed: the one address the app knows before the
 * configuration names all the others.
 */
interface ConfigurationUrlProvider {
    val configurationUrl: String
}
