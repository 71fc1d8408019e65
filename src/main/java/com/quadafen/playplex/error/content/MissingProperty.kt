package com.quadafen.playplex.error.content

import timber.log.Timber

/**
 * A content item the backend sent without a property the app expects: which item ([entityId]),
 * of which model ([clazz]), and the property's path in the answer ([propertyName]).
 */
data class MissingProperty(
    val entityId: String?,
    val clazz: Class<*>,
    val propertyName: String,
)

/** Logs the missing property as a warning; the item is still used. */
fun MissingProperty.log() {
    Timber.w("Missing property '%s' in %s (entity %s)", propertyName, clazz.simpleName, entityId)
}
