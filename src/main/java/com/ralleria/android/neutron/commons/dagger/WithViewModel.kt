package com.ralleria.android.neutron.commons.dagger

import javax.inject.Qualifier

/**
 * Marks the binding that a view model gets, as opposed to the one its screen gets.
 */
@Qualifier
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class WithViewModel
