package com.ralleria.android.neutron.domain.internal.textoverrides

import java.lang.reflect.Field
import java.lang.reflect.Modifier
import javax.inject.Inject

/**
 * Reads a field's modifiers, so the text overrides' scan of the R string class can be given others.
 */
internal class ModifierProxy @Inject constructor() {
    fun isStatic(field: Field): Boolean = Modifier.isStatic(field.modifiers)

    fun isPrivate(field: Field): Boolean = Modifier.isPrivate(field.modifiers)
}
