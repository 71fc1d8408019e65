package com.ralleria.android.neutron.auth.ui.integrationapi

import javax.inject.Qualifier

/** The error view-model delegate of the auth flow's screens. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthFlowErrorDelegate
