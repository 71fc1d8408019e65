package com.ralleria.android.neutron.commons.dagger

import javax.inject.Qualifier

/**
 * Marks the binding that belongs to the activity (its lifecycle owner, fragment manager ...).
 */
@Qualifier
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class WithActivity
