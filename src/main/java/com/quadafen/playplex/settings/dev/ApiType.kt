package com.quadafen.playplex.settings.dev

/**
 * The feed API type under the dev settings' name; one type with the module API's.
 */
typealias ApiType = com.ralleria.android.neutron.modulesapi.dev.ApiType
