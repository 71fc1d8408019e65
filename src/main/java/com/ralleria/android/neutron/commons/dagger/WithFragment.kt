package com.ralleria.android.neutron.commons.dagger

import javax.inject.Qualifier

/**
 * Marks the binding that belongs to the fragment (its lifecycle owner, child fragment manager ...).
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WithFragment
