package com.ralleria.android.neutron.commons.navigation.dagger

import javax.inject.Qualifier

/**
 * Qualifies the resource id of the app's main navigation graph.
 */
@Qualifier
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class MainNavGraphId
