package com.ralleria.android.neutron.commons.dagger.scope

import javax.inject.Scope

/**
 * One instance per Activity component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
