package com.ralleria.android.neutron.webapi.internal.dagger

import javax.inject.Qualifier

/** Marks what the web bridge makes for itself, apart from the app's own bindings of the same type. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WebApiDependency
