package com.ralleria.android.neutron.commons.dagger

import javax.inject.Qualifier

/**
 * Marks a nullable binding that is null where the component cannot give a value.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Optional
