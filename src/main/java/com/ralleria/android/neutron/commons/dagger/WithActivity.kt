package com.ralleria.android.neutron.commons.dagger

import javax.inject.Qualifier

/**
 * Marks the binding that belongs to the activity (its lifecycle owner, fragment manager ...).
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WithActivity
