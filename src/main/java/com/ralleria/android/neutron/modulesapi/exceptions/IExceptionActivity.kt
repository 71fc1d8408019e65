package com.ralleria.android.neutron.modulesapi.exceptions

/**
 * The module API name of the error-screen marker; the lifecycle watcher checks the same type.
 */
typealias IExceptionActivity = com.quadafen.playplex.error.IExceptionActivity
