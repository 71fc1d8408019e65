package com.ralleria.android.neutron.commons.dagger.scope

import javax.inject.Scope

/**
 * One instance per Fragment component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
