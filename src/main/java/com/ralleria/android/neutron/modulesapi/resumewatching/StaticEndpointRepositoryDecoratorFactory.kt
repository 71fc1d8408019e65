package com.ralleria.android.neutron.modulesapi.resumewatching

import com.quadafen.playplex.domain.StaticEndpointRepository

/**
 * Wraps the feed repository the app builds, so that its feeds come back with what this module
 * adds to them (such as the user's playheads).
 */
interface StaticEndpointRepositoryDecoratorFactory {
    fun create(repository: StaticEndpointRepository): StaticEndpointRepository
}
