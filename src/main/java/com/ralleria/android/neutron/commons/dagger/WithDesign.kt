package com.ralleria.android.neutron.commons.dagger

import javax.inject.Qualifier

/**
 * Qualifies a binding that exists once per [DesignType].
 */
@Qualifier
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class WithDesign(val designType: DesignType)
