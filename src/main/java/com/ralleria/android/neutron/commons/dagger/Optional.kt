package com.ralleria.android.neutron.commons.dagger

import javax.inject.Qualifier

/**
 * Marks a nullable binding that is null where the component cannot give a value.
 */
@Qualifier
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Optional
