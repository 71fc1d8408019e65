package com.ralleria.android.neutron.modulesapi.auth.interceptor

import okhttp3.Interceptor

/**
 * Adds the signed-in user's access token to the feed requests that need it.
 */
interface AuthParamsInterceptor : Interceptor
