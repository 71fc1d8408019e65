package com.ralleria.android.neutron.commons.dagger

import javax.inject.Qualifier

/**
 * Qualifies an ExternalViewModelProvider by the store its view model lives in.
 */
@Qualifier
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelProvider(val viewModelType: ViewModelType)
