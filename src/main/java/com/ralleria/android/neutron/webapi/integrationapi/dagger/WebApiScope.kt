package com.ralleria.android.neutron.webapi.integrationapi.dagger

import javax.inject.Scope

/** One web page's bridge: its actions, delegates and JS executor live as long as the page's screen. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class WebApiScope
