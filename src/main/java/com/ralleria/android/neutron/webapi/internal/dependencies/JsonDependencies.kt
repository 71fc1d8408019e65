package com.ralleria.android.neutron.webapi.internal.dependencies

import com.ralleria.android.auth.internal.base.parsing.MoshiEntityFlattener
import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The web bridge's JSON: the page's configs are read with their generated adapters (found by
 * `@JsonClass`), every other Kotlin class by reflection.
 */
internal object JsonDependencies {
    fun createMoshiEntityFlattenerFactory(): EntityFlattener.Factory =
        MoshiEntityFlattener.Factory(
            Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
        )
}
