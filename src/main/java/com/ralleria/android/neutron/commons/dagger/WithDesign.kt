package com.ralleria.android.neutron.commons.dagger

import javax.inject.Qualifier

/**
 * Qualifies a binding that exists once per [DesignType].
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WithDesign(val value: DesignType)
