// Stand-in for the auth SDK's JSON flattener (com.ralleria.android.auth.internal.base.parsing.*), which no
// registry serves.
package com.ralleria.android.auth.internal.base.parsing.boundary

import java.lang.reflect.Type
import kotlin.reflect.KClass

/** Turns an entity into a JSON string and back. */
interface EntityFlattener<T : Any> {
    fun toString(entity: T): String
    /** The entity [json] holds; throws when it holds none. */
    fun fromString(json: String): T

    /** Makes a flattener for one entity class. */
    interface Factory {
        fun <T : Any> create(type: KClass<T>): EntityFlattener<T>
        fun <T : Any> create(type: Class<T>): EntityFlattener<T> = create(type.kotlin)
        /** For a generic [type], such as a list of entities. */
        fun <T : Any> create(type: Type): EntityFlattener<T>
    }
}
