package com.ralleria.android.neutron.modulesapi.common

/**
 * Gives the app's version to the modules that report or show it.
 */
interface VersionProvider
