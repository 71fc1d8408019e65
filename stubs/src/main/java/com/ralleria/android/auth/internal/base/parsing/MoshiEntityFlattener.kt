// Stand-in for the auth SDK's Moshi JSON flattener (com.ralleria.android.auth.internal.base.parsing),
// which no registry serves; it hands the work to the served Moshi.
package com.ralleria.android.auth.internal.base.parsing

import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import kotlin.reflect.KClass

/** Flattens entities with a Moshi [adapter]. */
class MoshiEntityFlattener<T : Any>(private val adapter: JsonAdapter<T>) : EntityFlattener<T> {
    override fun toString(entity: T): String = adapter.toJson(entity)
    override fun fromString(json: String): T = adapter.fromJson(json) ?: throw JsonDataException("no entity in $json")

    /** Makes flatteners from one [moshi]. */
    class Factory(private val moshi: Moshi) : EntityFlattener.Factory {
        override fun <T : Any> create(type: KClass<T>): EntityFlattener<T> = MoshiEntityFlattener(moshi.adapter(type.java))
        override fun <T : Any> create(type: Type): EntityFlattener<T> = MoshiEntityFlattener(moshi.adapter<T>(type))
    }
}
