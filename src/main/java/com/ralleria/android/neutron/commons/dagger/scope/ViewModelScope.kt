package com.ralleria.android.neutron.commons.dagger.scope

import javax.inject.Scope

/**
 * One instance per ViewModel component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelScope
