package com.ralleria.android.neutron.core.splash.migration

/**
 * How the splash migrates a subscription of an older app version; the flavor picks one.
 */
interface MigrateSubscriptionStrategy
