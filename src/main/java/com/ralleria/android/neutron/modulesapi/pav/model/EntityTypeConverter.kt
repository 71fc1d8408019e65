/*
 * Maps strings to EntityType via EntityType.from, and back with toString.
 */
package com.ralleria.android.neutron.modulesapi.pav.model

import com.quadafen.playplex.domain.model.EntityType

class EntityTypeConverter {
    fun String.toEntityType(): EntityType = EntityType.from(this)

    fun EntityType.convertToString(): String = toString()
}
