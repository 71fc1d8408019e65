/*
 * Path fragments that decide which requests AuthParamsInterceptorImpl authorizes: those matching
 * the first list always, and those matching the second only when fetchPlayheads is on.
 */
package com.ralleria.android.neutron.resumewatching.internal.interceptor.param

val ALWAYS_UPDATED_ENDPOINTS = listOf(
    "/config",
    "/screen",
    "/main",
    "/continue-watching",
    "/favorite-series",
    "/recommendation/collaborative-filtering",
    "/favorite-content"
)

val ENDPOINTS_UPDATED_WITH_AUTH_PARAMS_WHEN_FETCH_PLAYHEADS = listOf(
    "/property/items",
    "/property",
    "/promolist",
    "/content-collection",
    "/search",
    "/content-items",
    "/popular-content",
    "/similar-content",
    "/popular"
)
