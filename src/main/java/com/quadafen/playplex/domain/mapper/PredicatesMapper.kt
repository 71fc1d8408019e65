/*
 * Reduces a predicate list to a Predicates flag, which is true only when the exact string
 * "Streamable" is present.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.domain.model.Predicates

object PredicatesMapper {

    fun map(predicates: List<String>?): Predicates {
        val streamable = predicates?.contains("Streamable") ?: false
        return Predicates(streamable = streamable)
    }

}
